/*
 * Turns a Material bottom sheet into a themed dialog that opens fully expanded and hosts a
 * subclass's layout inside a shared root. The framework calls onCreateDialog to build the dialog
 * with the theme, then onCreateView to inflate the root, then onViewCreated to fill its stub, and
 * finally onStart to expand the sheet.
 */
package com.obvibex.betterdesign.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.obvibex.betterdesign.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R as MaterialR

/**
 * Add a corner rounding to the [BottomSheetDialogFragment].
 *
 * This class contains a [R.layout.view_bottom_sheet_dialog_root] and
 * [R.id.dialogContentStub] - a container for a fragment's own content.
 *
 * The fragment must override [RoundedBottomSheetDialogFragment.getContentLayout]
 * method to specify a [R.layout] for its own content.
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The sheet container exists only once the dialog is shown; BottomSheetBehavior.from throws if
     * that view carries no bottom sheet behavior.
     */
    override fun onStart() {
        super.onStart()

        val bottomSheet = requireDialog().findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            /* resource = */ R.layout.view_bottom_sheet_dialog_root,
            /* root = */ container,
            /* attachToRoot = */ false,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // layoutResource has to be set before inflate(), since a ViewStub inflates once and is
        // then removed from the hierarchy.
        val viewStub = requireView().findViewById<ViewStub>(R.id.dialogContentStub)
        viewStub.layoutResource = getContentLayout()
        requireView().findViewById<ViewStub>(R.id.dialogContentStub).inflate()
    }

    @LayoutRes
    abstract fun getContentLayout(): Int

    /**
     * Default no-op hook, invoked from onDestroyView after the superclass teardown.
     */
    open fun onContentInflated() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onContentInflated()
    }
}
