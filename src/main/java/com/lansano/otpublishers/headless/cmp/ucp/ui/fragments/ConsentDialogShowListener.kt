/*
 * When the d_2 sheet appears, this listener keeps the dialog in fragment.A, where
 * onConfigurationChanged later reuses it. It applies n_2.r now if fragment.E is set, then blocks
 * cancelling by back or outside touch.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.UI.Helper.n_2

class ConsentDialogShowListener(val fragment: d_2) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {

            fragment.A = di as BottomSheetDialog?
            if (fragment.E != null) {
                n_2.r(
                    fragment.getActivity(),
                    fragment.A
                )
            }
            // With cancelling turned off, the dismiss in ConsentDialogBackKeyListener is the only
            // way the back key closes the sheet.
            fragment.A?.setCancelable(false)
            fragment.A?.setCanceledOnTouchOutside(false)
            fragment.A?.setOnKeyListener(ConsentDialogBackKeyListener(fragment))

    }
}
