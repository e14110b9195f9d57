/*
 * Base bottom-sheet fragment that builds a BottomSheetDialog with the BottomSheetDialogTheme style
 * and inflates a shared root layout. After the view is created, it inflates the subclass's content
 * layout into the root's ViewStub. On start, it forces the sheet fully expanded. Subclasses
 * provide only the content layout id, because dialog creation, view creation and onStart are
 * final.
 */
package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetDialogBase : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    abstract fun getContentLayoutId(): Int

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.view_bottom_sheet_dialog_root, container, false)
    }

    final override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so requireDialog succeeds, and design_bottom_sheet is the
        // Material container view that holds the sheet's behavior.
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(
            requireDialog().findViewById(R.id.design_bottom_sheet),
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewStub: ViewStub = view.requireViewById(R.id.dialogContentStub)
        // The layout resource must be set before inflate(), which replaces the stub with the
        // subclass's content.
        viewStub.layoutResource = getContentLayoutId()
        viewStub.inflate()
    }
}
