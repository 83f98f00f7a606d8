package com.ralretix.ora.dashboard

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralretix.ora.model.MapClusterItem

/**
 * Holds the tapped cluster item as a constructor argument. The default lets the system recreate
 * the sheet through a no-argument constructor, which then holds no item.
 */
class InfoBottomSheet(val item: MapClusterItem? = null) : BottomSheetDialogFragment() {
}
