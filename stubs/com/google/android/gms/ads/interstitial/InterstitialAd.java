/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial that
 * reaches no ad network. A load delivers an ad on the main looper; show reports the ad shown, and
 * its dismissal follows on the main looper, as when the user closes it; a finishing activity
 * fails the show.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /**
     * The unit id and request are ignored, and the load never fails, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(context.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(3, "The app is not in the foreground.", "com.google.android.gms.ads"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(activity.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
