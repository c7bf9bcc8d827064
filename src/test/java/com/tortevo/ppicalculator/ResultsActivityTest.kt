/*
 * Starts ResultsActivity with the diagonal, horizontal and vertical extras and checks each
 * formatted result, the banner and the up action. The expected strings use two decimals and comma
 * grouping.
 */
package com.tortevo.ppicalculator

import android.content.Intent
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tortevo.ppicalculator.databinding.ActivityResultsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {
    private fun start(diagonal: Double, horizontal: Int, vertical: Int): ResultsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultsActivity::class.java)
            .putExtra("diagonal", diagonal).putExtra("horizontal", horizontal).putExtra("vertical", vertical)
        return Robolectric.buildActivity(ResultsActivity::class.java, intent).setup().get()
    }

    private fun binding(activity: ResultsActivity) =
        ActivityResultsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Test
    fun showsComputedResultsAndUpCloses() {
        val activity = start(24.0, 1920, 1080)
        val binding = binding(activity)
        assertEquals("Results", activity.title)
        assertEquals("91.79", binding.ppi.text.toString())
        // The ppi squared is exact here: (1920² + 1080²) / 24² = 4,852,800 / 576 = 8,425.
        assertEquals("8,425.00", binding.ppi2.text.toString())
        // Width is 24 × 1920 / 2202.91 ≈ 20.92 and height is 24 × 1080 / 2202.91 ≈ 11.77. Their
        // product, taken before rounding, is 246.12.
        assertEquals("20.92\" x 11.77\" = 246.12in²", binding.displaySizeInch.text.toString())
        // Each inch value is multiplied by 2.54 and the area by 2.54², which gives 1,587.90.
        assertEquals("53.13cm x 29.89cm = 1,587.90cm²", binding.displaySizeCm.text.toString())
        // 1920 × 1080 = 2,073,600 pixels, or 2.07 megapixels.
        assertEquals("2.07", binding.megapixels.text.toString())
        assertEquals("24.00\"", binding.diagonalLabel.text.toString())
        assertEquals("1920px", binding.horizontalLabel.text.toString())
        assertEquals("1080px", binding.verticalLabel.text.toString())
        // 25.4 mm / 91.79 ppi ≈ 0.2767 mm per pixel.
        assertEquals("0.2767 mm", binding.dotPitch.text.toString())

        val adView = binding.adViewLayout.getChildAt(0) as AdView
        assertEquals(AdSize.BANNER, adView.adSize)
        assertEquals("YOUR_BANNER_AD_UNIT_ID_2", adView.adUnitId)
        assertNotNull(adView.background)

        // Up returns true and finishes the screen rather than navigating elsewhere.
        assertTrue(activity.onSupportNavigateUp())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sidesRoundHalfUpLikeTheDiagonal() {
        // 12.125 is exact in binary, so half-up rounding gives 12.13 where half-even would give
        // 12.12. With vertical 0 the width equals the diagonal and must round the same way.
        val binding = binding(start(12.125, 1000, 0))
        assertEquals("12.13\"", binding.diagonalLabel.text.toString())
        assertTrue(binding.displaySizeInch.text.startsWith("12.13\" x 0.00\""))
    }
}
