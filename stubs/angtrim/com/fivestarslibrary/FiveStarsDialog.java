/*
 * Replaces the FiveStarsDialog library, which no registry here serves: counts the app's launches
 * and, from the given launch on, asks for a rating of up to five stars until the user has rated
 * (at every such launch in force mode). A rating above the upper bound opens the app's store
 * page; one at or below it goes to the negative-review listener, or else to an e-mail to support.
 */
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

public class FiveStarsDialog implements DialogInterface.OnClickListener {
    private static final String LAUNCHES = "launches";
    private static final String RATED = "rated";

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences preferences;
    private boolean forceMode;
    private int upperBound;
    private NegativeReviewListener negativeReviewListener;
    private RatingBar ratingBar;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        preferences = context.getSharedPreferences("FiveStarsDialog", Context.MODE_PRIVATE);
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        negativeReviewListener = listener;
        return this;
    }

    public void showAfter(int launches) {
        int count = preferences.getInt(LAUNCHES, 0) + 1;
        preferences.edit().putInt(LAUNCHES, count).apply();
        if (count >= launches && (forceMode || !preferences.getBoolean(RATED, false))) {
            ratingBar = new RatingBar(context);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(ratingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            new AlertDialog.Builder(context)
                    .setTitle("How would you rate this app?")
                    .setView(frame)
                    .setPositiveButton("OK", this)
                    .setNegativeButton("Not now", null)
                    .show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int stars = (int) ratingBar.getRating();
        preferences.edit().putBoolean(RATED, true).apply();
        if (stars > upperBound) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } else if (negativeReviewListener != null) {
            negativeReviewListener.onNegativeReview(stars);
        } else {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail)));
        }
    }
}
