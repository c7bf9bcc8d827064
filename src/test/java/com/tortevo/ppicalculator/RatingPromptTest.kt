/*
 * Launches MainActivity repeatedly until the rating dialog appears, sets a star count, presses OK
 * and checks what the rating leads to. The dialog stores a launch counter and a rated flag in
 * SharedPreferences, so the launches within a test build on each other.
 */
package com.tortevo.ppicalculator

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun rateOnThirdLaunch(stars: Float): Intent? {
        repeat(2) { launch() }
        // The first two launches stay below the threshold, so the third is the first to show the
        // dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        val activity = launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        ((shadowOf(dialog).view as FrameLayout).getChildAt(0) as RatingBar).rating = stars
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun lowRatingGoesToListenerAndPromptStops() {
        // Four stars is at or below the upper bound, so the listener takes it and nothing starts.
        // The rated flag then stops any further dialog, so the count stays at 1.
        assertNull(rateOnThirdLaunch(4f))
        launch()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun fiveStarsOpenStorePage() {
        val intent = rateOnThirdLaunch(5f)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Five stars is above the bound, so the store page opens for the app's package name.
        assertEquals(Uri.parse("market://details?id=com.tortevo.ppicalculator"), intent.data)
    }
}
