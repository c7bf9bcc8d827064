/*
 * Drives MainActivity under Robolectric by filling the size and pixel fields, clicking calculate
 * and inspecting the activity that starts. Other tests check the error toast, the banner and the
 * interstitial field. AdsManager.showAdsCount is static and counts presses, so each launch resets
 * it first.
 */
package com.tortevo.ppicalculator

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tortevo.ppicalculator.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private lateinit var binding: ActivityMainBinding

    @Before
    fun start() {
        // Without this reset, a count left by an earlier test would change which press shows the
        // interstitial.
        AdsManager.showAdsCount = 0
        val context = RuntimeEnvironment.getApplication()
        // The test first checks that the launcher intent resolves to MainActivity, then starts the
        // activity from that same intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // The content frame's first child is the inflated layout root, so this binding reaches the
        // activity's own views.
        binding = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * Returns null when the click started nothing; nextStartedActivity consumes the recorded
     * intent, so each call sees only its own start.
     */
    private fun calculate(size: String = "24", horizontal: String = "1920", vertical: String = "1080"): Intent? {
        binding.editTextSize.setText(size)
        binding.editTextHorizontal.setText(horizontal)
        binding.editTextVertical.setText(vertical)
        binding.buttonCalculate.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the name stops matching MainActivity's
     * field.
     */
    private fun heldAd() = MainActivity::class.java.getDeclaredField("mInterstitialAd")
        .apply { isAccessible = true }.get(activity)

    @Test
    fun calculateOpensResultsInInches() {
        assertEquals(View.INVISIBLE, binding.spinKit.visibility)
        val intent = calculate()!!
        assertEquals(ResultsActivity::class.java.name, intent.component!!.className)
        assertEquals(24.0, intent.getDoubleExtra("diagonal", 0.0), 0.0)
        assertEquals(1920, intent.getIntExtra("horizontal", 0))
        assertEquals(1080, intent.getIntExtra("vertical", 0))
        val results = Robolectric.buildActivity(ResultsActivity::class.java, intent).setup().get()
        // sqrt(1920² + 1080²) ≈ 2202.91 pixels along the diagonal, divided by 24 inches, gives
        // 91.79.
        assertEquals("91.79", results.findViewById<TextView>(R.id.ppi)!!.text.toString())

        binding.toggleButtonSize.isChecked = true
        // With the toggle checked, 60.96 is read as centimetres: 60.96 / 2.54 = 24.0 inches,
        // compared within 1e-9.
        assertEquals(24.0, calculate("60.96")!!.getDoubleExtra("diagonal", 0.0), 1e-9)
    }

    @Test
    fun invalidInputShowsToastAndOpensNothing() {
        // Both pixel fields are empty, yet the horizontal error is shown.
        assertNull(calculate(horizontal = " ", vertical = ""))
        assertEquals("Please enter valid horizontal pixels", ShadowToast.getTextOfLatestToast())
        // 1080.5 is rejected because pixel counts must be whole numbers, and no results screen
        // opens.
        assertNull(calculate("abc", vertical = "1080.5"))
        assertEquals("Please enter valid vertical pixels", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bannerIsAddedAndLoaded() {
        // A non-null background shows that loadAd ran, since loading paints the view grey.
        val adView = binding.adViewLayout.getChildAt(0) as AdView
        assertEquals(AdSize.BANNER, adView.adSize)
        assertEquals("YOUR_BANNER_AD_UNIT_ID", adView.adUnitId)
        assertNotNull(adView.background)
    }

    @Test
    fun fourthPressShowsInterstitialThenOpensResults() {
        assertNotNull(heldAd())
        // Presses one to three open results at once. The fourth starts nothing, shows the spinner
        // and leaves the counter at 0.
        repeat(3) { assertNotNull(calculate()) }
        assertNull(calculate())
        assertEquals(View.VISIBLE, binding.spinKit.visibility)
        assertEquals(0, AdsManager.showAdsCount)

        // Idling runs the posted dismissal, after which results open, the spinner hides and an
        // interstitial is held again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResultsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.INVISIBLE, binding.spinKit.visibility)
        assertNotNull(heldAd())
    }

    @Test
    fun failedShowStillOpensResults() {
        // From 3, the next press shows an ad. Because the activity is finishing, the show fails,
        // results still open and the count stays at 4.
        AdsManager.showAdsCount = 3
        activity.finish()
        assertNotNull(calculate())
        assertEquals(4, AdsManager.showAdsCount)
    }
}
