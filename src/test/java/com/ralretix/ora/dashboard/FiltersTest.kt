/*
 * Drives Home's filters card: the options loaded from the server, the range slider with its min
 * and max texts, and applying choices to the map's property list. It also covers reset, the
 * discard alert on back, and the message shown when loading fails. The server address comes from
 * the ora.api.url system property. The second test points it first at a closed port and then at
 * OraApiServer, and tearDown clears it.
 */
package com.ralretix.ora.dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.waitFor
import java.net.ServerSocket
import orastub.OraApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(OraTestRunner::class)
class FiltersTest {
    @After
    fun tearDown() {
        System.clearProperty("ora.api.url")
    }

    @Test
    fun filtersLoadOnceAndTheAppliedChoicesFilterTheArea() {
        val home = HomeFixture.open().get()
        val f = home.binding.filtersScreenLayout
        home.binding.expandMenuSearch.performClick()
        waitFor { f.applyFilters.isShown }
        // The loaded filter data gives three apartment types in this order, four chips in each
        // factor group and nine entries in the performance dropdown.
        assertEquals(listOf("Conventional", "Senior", "Student"), (0 until 3).map { (f.apartmentTypeContainer.getChildAt(it) as CheckBox).text })
        assertEquals(4, f.mostFrequentFilter.childCount)
        assertEquals(4, f.otherFactorFilter.childCount)
        assertEquals(9, f.performanceFilterDropdown.adapter.count)
        assertEquals("75.2", f.nationalAverageValue.text.toString())
        val guide = f.nationalAverageStrengthGuideline.layoutParams as ConstraintLayout.LayoutParams
        // The national-average guideline sits at 0.06 + 0.86 × average / 100, with 75 used here
        // instead of 75.2: 0.06 + 0.86 × 0.75 = 0.705, allowing a tolerance of 0.001.
        assertEquals(0.06f + 0.86f * 75 / 100, guide.guidePercent, 0.001f)
        assertEquals(listOf(0f, 100f), f.oraRangeSlider.values)
        assertEquals(listOf("0", "100"), listOf(f.minValue.text.toString(), f.maxValue.text.toString()))

        f.backIcon.performClick() // nothing changed: no discard alert, the card closes
        assertFalse(home.binding.filtersCard.isShown)
        home.binding.expandMenuSearch.performClick()
        // After reopening there are still three apartment types, so the options were not added a
        // second time.
        assertEquals(3, f.apartmentTypeContainer.childCount)

        (f.apartmentTypeContainer.getChildAt(2) as CheckBox).isChecked = true
        (f.mostFrequentFilter.getChildAt(0) as Chip).isChecked = true
        // Student, the first most-frequent factor and a score range of 70 to 100 together leave
        // only TX1004 in the map's list.
        f.oraRangeSlider.setValues(70f, 100f)
        f.applyFilters.performClick()
        waitFor { !home.binding.filtersCard.isShown }
        assertEquals(listOf("TX1004"), HomeFixture.propertyList(home).map { it.jtaId })

        // a factor whose name holds "&" finds its properties
        home.binding.expandMenuSearch.performClick()
        // Reset clears the earlier choices, so this time only the "Security & Safety" chip filters
        // the list.
        f.resetFilters.performClick()
        (f.mostFrequentFilter.getChildAt(3) as Chip).apply { assertEquals("Security & Safety", text) }.isChecked = true
        f.applyFilters.performClick()
        // Waiting for a size other than 1 waits until the previous result, TX1004 alone, has been
        // replaced.
        waitFor { HomeFixture.propertyList(home).size != 1 }
        assertEquals(listOf("TX1001", "TX1003", "TX1004", "TX1005"), HomeFixture.propertyList(home).map { it.jtaId })
    }

    @Test
    fun failedLoadResetAndDiscardAlert() {
        val home = HomeFixture.open(markers = false).get()
        val f = home.binding.filtersScreenLayout
        // ServerSocket(0) takes a free port and closes it straight away, so the filter request is
        // refused and loadingFailedFilters is shown.
        System.setProperty("ora.api.url", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        home.binding.expandMenuSearch.performClick()
        waitFor { f.loadingFailedFilters.isShown }

        // With the property now pointing at a running server, the next opening of the card loads
        // the options again.
        System.setProperty("ora.api.url", OraApiServer.start())
        home.binding.expandMenuSearch.performClick()
        waitFor { f.applyFilters.isShown }
        val box = f.apartmentTypeContainer.getChildAt(0) as CheckBox
        box.isChecked = true
        f.oraRangeSlider.setValues(20f, 80f) // as a drag of both thumbs; the code's listener writes the texts
        assertEquals(listOf("20", "80"), listOf(f.minValue.text.toString(), f.maxValue.text.toString()))
        // Reset unchecks the box and returns both the slider and its two texts to 0 and 100.
        f.resetFilters.performClick()
        assertFalse(box.isChecked)
        assertEquals(listOf(0f, 100f), f.oraRangeSlider.values)
        assertEquals(listOf("0", "100"), listOf(f.minValue.text.toString(), f.maxValue.text.toString()))
        f.oraRangeSlider.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) // throws if a value is outside its range

        box.isChecked = true
        f.backIcon.performClick()
        // Once something has changed, back asks whether to discard it. Answering no keeps the
        // choice and the card open; answering yes clears the choice and closes the card.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.no).performClick()
        assertTrue(box.isChecked && home.binding.filtersCard.isShown)
        f.backIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertFalse(box.isChecked || home.binding.filtersCard.isShown)
    }
}
