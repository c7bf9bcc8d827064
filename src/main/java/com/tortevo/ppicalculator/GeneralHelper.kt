/*
 * Decides at random, with a one-in-four draw, whether to show an interstitial, loads one only when
 * none is loading or loaded, and returns fixed unit ids for two banners and one interstitial.
 */
package com.tortevo.ppicalculator

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class GeneralHelper {

    companion object {
        fun getRandomIntForAdsDisplay(): Int {
            // Shuffles 1 to 4 and takes the last value, so each of the four is equally likely.
            return (1..4).shuffled().last()
        }

        // Shows the interstitial roughly one time in four
        fun randomDisplayInterstitialAd(): Boolean {
            return getRandomIntForAdsDisplay() == 1
        }

        fun loadInterstitialAd(mInterstitialAd: InterstitialAd) {
            // Checking both flags keeps repeated calls from sending duplicate requests.
            if (!mInterstitialAd.isLoading && !mInterstitialAd.isLoaded) {
                val adRequest = getAdRequest()
                mInterstitialAd.loadAd(adRequest)
            }
        }
        fun getAdRequest(): AdRequest {
            return AdRequest.Builder().build()
        }

        fun getBannerAdsUnitId(): String {
            return "YOUR_BANNER_AD_UNIT_ID"
        }
        fun getBannerAdsUnitId2(): String {
            return "YOUR_BANNER_AD_UNIT_ID_2"
        }
        fun getInterstitialAdsUnitId(): String {
            return "YOUR_INTERSTITIAL_AD_UNIT_ID"
        }

    }
}
