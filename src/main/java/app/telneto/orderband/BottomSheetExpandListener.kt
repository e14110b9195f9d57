/*
 * When the dialog is shown, looks up the Material bottom sheet container by its
 * design_bottom_sheet id, forces it fully expanded and disables dragging, so the user cannot drag
 * it down or collapse it.
 */
package app.telneto.orderband

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val view = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }
}
