/*
 * Configures a bottom sheet dialog at the moment it is shown and writes the results back onto the
 * fragment. onShow casts the dialog, hands it to updateDialog, finds the design_bottom_sheet
 * container and builds a BottomSheetBehavior from it. It then blocks cancelling by back press and
 * by touch outside, passes the display height to the behavior and installs a DialogKeyListener.
 * The fragment's bottomSheetDialog, bottomSheetLayout and bottomSheetBehavior are assigned here,
 * so code that reads them depends on the dialog having been shown first.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogKeyListener

internal class BottomSheetShowListener(private val fragment: AccessibilityEventSender) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        fragment.apply {
            bottomSheetDialog = di as BottomSheetDialog
            updateDialog(bottomSheetDialog)
            val layout = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetLayout = layout
            if (layout != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(layout)
            }
            bottomSheetDialog!!.setCancelable(false)
            bottomSheetDialog!!.setCanceledOnTouchOutside(false)
            bottomSheetBehavior!!.N = true
            bottomSheetBehavior!!.s(false)
            val behavior = bottomSheetBehavior!!
            val displayMetrics = DisplayMetrics()
            // Without an activity the error is only logged, and the code goes on with the unfilled
            // DisplayMetrics, whose heightPixels is 0.
            if (activity != null) {
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            } else {
                // log error
                OTLogger.log(
                    Log.ERROR,
                    "OneTrust",
                    "TV: getActivity() returned null"
                )
            }
            behavior.t(displayMetrics.heightPixels)
            bottomSheetDialog!!.setOnKeyListener(DialogKeyListener())
        }
    }
}
