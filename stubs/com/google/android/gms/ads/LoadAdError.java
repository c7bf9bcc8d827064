/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: an error of an ad load. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
