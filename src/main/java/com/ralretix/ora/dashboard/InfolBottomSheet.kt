package com.ralretix.ora.dashboard

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralretix.ora.model.MapClusterItem

/**
 * Holds the tapped cluster item as a constructor argument.
 */
class InfolBottomSheet(val item: MapClusterItem) : BottomSheetDialogFragment() {
}
