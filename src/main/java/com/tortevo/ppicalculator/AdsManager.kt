/*
 * Holds a process-wide counter in a companion object that decides when an interstitial ad is due,
 * plus helpers that build a plain ad request and pass ad unit ids through unchanged.
 */
package com.tortevo.ppicalculator

import com.google.android.gms.ads.AdRequest

class AdsManager {

    companion object {

        var showAdsCount : Int = 0

        /**
         * Increments before comparing, so from zero the fourth call returns true, and every later
         * call stays true until a caller sets showAdsCount back to 0.
         */
        fun shouldDisplayInterstitialAd() : Boolean {
            showAdsCount += 1
            println("\nShow ads count: $showAdsCount")
            if (showAdsCount >= 4) {
                println("Show ads count == 4, show ads")
                return true
            } else {
                return false
            }
        }

        fun getAdRequest() : AdRequest {
            return AdRequest.Builder()
                    .build()
        }

        fun filterBannerAdsUnitId(text : String) : String {
            return text
        }

        fun filterInterstitialAdsUnitId(text : String) : String {
            return text
        }

        fun hideAds() : Boolean {
            return false
        }
    }
}
