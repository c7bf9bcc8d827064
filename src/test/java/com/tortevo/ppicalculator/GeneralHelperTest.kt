/*
 * Checks that GeneralHelper.loadInterstitialAd starts a load on an idle interstitial and leaves
 * one that has finished loading alone.
 */
package com.tortevo.ppicalculator

import android.os.Looper
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneralHelperTest {
    @Test
    fun loadInterstitialAdSkipsWhileAnAdIsLoadingOrLoaded() {
        val ad = InterstitialAd(RuntimeEnvironment.getApplication())
        GeneralHelper.loadInterstitialAd(ad)
        assertTrue(ad.isLoading)
        // The load finishes in a task posted to the main looper, so the ad stays loading until
        // idling runs that task.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.isLoaded)

        // A second call must not reload, since loadAd would set loading back to true and loaded
        // back to false.
        GeneralHelper.loadInterstitialAd(ad)
        assertTrue(ad.isLoaded)
        assertFalse(ad.isLoading)
    }
}
