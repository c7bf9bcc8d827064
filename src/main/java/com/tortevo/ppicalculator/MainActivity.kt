/*
 * Collects a diagonal size and two pixel counts, validates them, and opens ResultsActivity with
 * the diagonal in inches and the pixel counts as intent extras. On creation it sets up a rating
 * prompt and a banner ad, and starts loading an interstitial. Each calculate tap goes through
 * pushViewController, which asks AdsManager whether an ad is due. If one is due and already
 * loaded, the ad is shown first and the results screen opens when the ad closes or fails to show;
 * otherwise the screen opens at once. mInterstitialAd is the shared state: the load callbacks fill
 * or clear it, and the full-screen callbacks clear it after one use.
 */
package com.tortevo.ppicalculator

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import angtrim.com.fivestarslibrary.FiveStarsDialog
import angtrim.com.fivestarslibrary.NegativeReviewListener

import com.tortevo.ppicalculator.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity(), NegativeReviewListener {

    private var TAG = "ActivityMainBinding"

    private lateinit var binding : ActivityMainBinding
    private var mInterstitialAd: InterstitialAd? = null
    private var adIsLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fiveStarsDialog = FiveStarsDialog(this, "feedback@contact.example")
        fiveStarsDialog
                .setForceMode(false)
                .setUpperBound(4)
                .setNegativeReviewListener(this)
                .showAfter(3)

        // The banner is built in code and added to adViewLayout, with its unit id read from a
        // string resource.
        val mAdView = AdView(this)
        mAdView.adSize = AdSize.BANNER
        mAdView.adUnitId = getString(R.string.admob_banner_id)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        binding.adViewLayout.addView(mAdView)

        // Preloading gives the interstitial time to arrive before the counter reaches its
        // threshold.
        loadAd()

        binding.buttonCalculate.setOnClickListener {
            if (validateInputValue()) {
                // These conversions would throw on bad text, so they rely on validateInputValue
                // having already parsed each field.
                val diagonal = binding.editTextSize.text.toString().trim().toDouble()
                val horizontal = binding.editTextHorizontal.text.toString().trim().toInt()
                val vertical = binding.editTextVertical.text.toString().trim().toInt()

                var diagonalScreenSizeInches = diagonal
                // A checked toggle means the size was entered in centimeters, for example 61 cm
                // becomes 61 / 2.54, about 24.02 in.
                if (binding.toggleButtonSize.isChecked) {
                    diagonalScreenSizeInches /= 2.54
                }

                // The extra keys must match the names ResultsActivity reads; a mismatched key
                // leaves it with the default 0.
                val intent = Intent(this, ResultsActivity::class.java)
                intent.putExtra("diagonal",diagonalScreenSizeInches)
                intent.putExtra("horizontal",horizontal)
                intent.putExtra("vertical",vertical)
                pushViewController(intent)
            }
        }
    }

    /**
     * The load is asynchronous, so the ad becomes usable only after onAdLoaded stores it.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
                this, AdsManager.filterInterstitialAdsUnitId(getString(R.string.admob_interstitial_id)), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d(TAG, "Ad was loaded.")
                        mInterstitialAd = ad
                        adIsLoading = false
                        print("onAdLoaded()")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.message ?: "")
                        // Leaving the field null makes the next tap start another load.
                        mInterstitialAd = null
                        adIsLoading = false
                        val error =
                                "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                        print("onAdFailedToLoad() with error $error")
                    }
                })
    }

    fun pushViewController(intent: Intent) {

        // This runs on every tap, even when no ad is loaded, and the count is not reset then, so
        // once the threshold is passed the ad shows on the first tap after it loads.
        val shouldDisplayInterstitialAd = AdsManager.shouldDisplayInterstitialAd()
        // Show the ad if it's due and ready. Otherwise reload the ad if needed and open the screen.
        if (shouldDisplayInterstitialAd && mInterstitialAd != null) {
            // The spinner stays up while the ad covers the screen, and showActivity hides it
            // again.
            binding.spinKit.visibility = View.VISIBLE

            // The callback is attached before show() so that dismissal or failure can still
            // deliver the intent captured here.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")

                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null

                    // After a reset, the next call to shouldDisplayInterstitialAd returns 1, so
                    // four more taps are needed before another ad.
                    AdsManager.showAdsCount = 0
                    println("Show ads count reset 0")


                    loadAd()
                    showActivity(intent)
                }

                // A failed show leaves the counter as it is, so the next tap shows an ad again if
                // a new one has loaded.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")

                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null

                    loadAd()
                    showActivity(intent)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when the ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")

                    AdsManager.showAdsCount = 0
                    println("Show ads count reset 0")
                }
            }

            mInterstitialAd?.show(this)
        } else {
            // Reloading only when nothing is held keeps an ad that has loaded but is not yet due.
            if (mInterstitialAd == null) {
                loadAd()
            }
            showActivity(intent)
        }
    }

    fun showActivity(intent: Intent) {
        startActivity(intent)
        binding.spinKit.visibility = View.INVISIBLE
    }

    /**
     * Blank checks stop at the first empty field. The parse checks then run on all three fields,
     * and each failure overwrites the message, so with a size of "abc" and a vertical value of "x"
     * the toast names the vertical pixels.
     */
    fun validateInputValue() : Boolean {
        var errorMsg : String= ""

        if (binding.editTextSize.text.isNullOrBlank()) {
            errorMsg = "Please enter valid diagonal screen size"
        } else if (binding.editTextHorizontal.text.isNullOrBlank()) {
            errorMsg = "Please enter valid horizontal pixels"
        } else if (binding.editTextVertical.text.isNullOrBlank()) {
            errorMsg = "Please enter valid vertical pixels"
        }

        if (errorMsg.isNotEmpty()) {
            Toast.makeText(this, errorMsg,Toast.LENGTH_SHORT).show()
            return false;
        }

        try {
            binding.editTextSize.text.toString().trim().toDouble()
        } catch (error: NumberFormatException) {
            errorMsg = "Please enter valid diagonal screen size"
        }

        try {
            binding.editTextHorizontal.text.toString().trim().toInt()
        } catch (error: NumberFormatException) {
            errorMsg = "Please enter valid horizontal pixels"
        }

        try {
            binding.editTextVertical.text.toString().trim().toInt()
        } catch (error: NumberFormatException) {
            errorMsg = "Please enter valid vertical pixels"
        }

        if (errorMsg.isNotEmpty()) {
            Toast.makeText(this, errorMsg,Toast.LENGTH_SHORT).show()
            return false;
        }

        return true;
    }

    override fun onNegativeReview(stars: Int) {
        // Nothing to do when the user gives a low rating.
    }
}
