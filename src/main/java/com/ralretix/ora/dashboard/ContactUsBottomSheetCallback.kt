/*
 * Pins a bottom sheet open: as soon as the user starts dragging it, the callback sets its
 * behaviour back to expanded.
 */
package com.ralretix.ora.dashboard

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ContactUsBottomSheetCallback(private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Acting when a drag starts snaps the sheet back before it can settle collapsed or hidden.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Unused; required override of the abstract callback
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
