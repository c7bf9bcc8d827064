/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: the older interstitial,
 * whose load reaches no ad network and completes on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {
    private final Handler handler;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Needs no ad unit id, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        loaded = false;
        handler.post(() -> {
            loading = false;
            loaded = true;
        });
    }
}
