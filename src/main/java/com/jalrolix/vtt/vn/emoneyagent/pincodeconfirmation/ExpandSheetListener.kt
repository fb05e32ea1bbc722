/*
 * Opens a bottom sheet dialog at full height: when it is shown, the sheet's peek height becomes
 * its measured height and layout is requested again. It holds no state, so one instance can serve
 * every dialog.
 */
package com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneyagent.R

internal object ExpandSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // These casts throw unless the dialog is a BottomSheetDialog whose sheet view is a
        // FrameLayout inside a CoordinatorLayout.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(bottomSheet.height)
        coordinatorLayout.parent.requestLayout()
    }
}
