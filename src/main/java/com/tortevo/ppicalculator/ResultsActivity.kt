/*
 * Reads the diagonal in inches and the two pixel counts from the launching intent, then shows
 * figures derived from them: pixels per inch and its square, physical width, height and area in
 * inches and centimeters, megapixels and dot pitch. All values are computed once in onCreate, and
 * the up button only finishes the activity.
 */
package com.tortevo.ppicalculator

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tortevo.ppicalculator.databinding.ActivityResultsBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import kotlin.math.pow
import kotlin.math.sqrt

class ResultsActivity : AppCompatActivity() {

    private lateinit var binding : ActivityResultsBinding
    /**
     * Finishing returns to the existing MainActivity instead of creating a new one.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = "Results"

        val mAdView = AdView(this)
        mAdView.adSize = AdSize.BANNER
        mAdView.adUnitId = getString(R.string.admob_banner2_id)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        binding.adViewLayout.addView(mAdView)

        val diagonal = intent.getDoubleExtra("diagonal", 0.0)
        val horizontal = intent.getIntExtra("horizontal", 0).toDouble()
        val vertical = intent.getIntExtra("vertical", 0).toDouble()

        // For 1920x1080 on 24 in: sqrt(4852800) is about 2202.91, so ppi is about 91.79, and its
        // square is exactly 4852800 / 576 = 8425.
        val ppi = sqrt((horizontal.pow(2) + vertical.pow(2))) / diagonal
        binding.ppi.text =  String.format("%,.2f", ppi)
        binding.ppi2.text = String.format("%,.2f", ppi * ppi)

        // With ratio r = vertical/horizontal and d² = w² + h², the width is sqrt(d²/(r²+1)) and
        // the height is r times the width; for 1920x1080 on 24 in this gives about 20.92 x 11.77.
        val aspectRatio = vertical / horizontal
        val widthInch = sqrt(diagonal.pow(2) / (aspectRatio.pow(2) + 1))
        val heightInch = aspectRatio * widthInch
        // The area uses the unrounded sides, for example about 246.12 instead of 20.92 × 11.77 =
        // 246.23.
        val areaInch = widthInch * heightInch
        binding.displaySizeInch.text = "${String.format("%,.2f", round2(widthInch))}" +
                "\" x ${String.format("%,.2f", round2(heightInch))}\" = " +
                "${String.format("%,.2f", areaInch)}in²"

        val widthCm = widthInch * 2.54
        val heightCm = heightInch * 2.54
        // Square centimeters need the factor 2.54 twice, that is 6.4516.
        val areaCm = areaInch * 2.54 * 2.54
        binding.displaySizeCm.text = "${String.format("%,.2f", round2(widthCm))}" +
                "cm x ${String.format("%,.2f", round2(heightCm))}cm = " +
                "${String.format("%,.2f", areaCm)}cm²"

        // 1920 × 1080 = 2073600 pixels, shown as 2.07.
        val megaPixel = (horizontal * vertical) / 1000 / 1000
        binding.megapixels.text = String.format("%,.2f", megaPixel)

        binding.diagonalLabel.text = "${String.format("%,.2f", diagonal)}\""
        binding.horizontalLabel.text = "${String.format("%.0f", horizontal)}px"
        binding.verticalLabel.text = "${String.format("%.0f", vertical)}px"

        // One pixel spans 1/ppi inches, and 25.4 converts that to millimeters, about 0.2767 mm at
        // 91.79 ppi.
        val dotPitch = (1 / ppi) * 2.54 * 10
        binding.dotPitch.text = String.format("%,.4f", dotPitch) + " mm"
    }

    fun round2(value: Double): Double {
        // Rounds half up at two decimals, as the formatting does, e.g. 20.916 becomes 20.92.
        return Math.round(value * 100) / 100.0
    }
}
