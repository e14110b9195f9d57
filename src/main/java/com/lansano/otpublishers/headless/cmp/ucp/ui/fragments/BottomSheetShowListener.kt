/*
 * When the h_2 sheet appears, this listener stores the dialog in fragment.x and calls n_2.r on it
 * if fragment.D is set. It then blocks cancelling by back or outside touch and hands back presses
 * to BottomSheetBackKeyListener.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.UI.Helper.n_2

class BottomSheetShowListener(val fragment: h_2) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        fragment.x = di as BottomSheetDialog?
        if (fragment.D != null) {
            n_2.r(fragment.getActivity(), fragment.x)
        }
        fragment.x?.setCancelable(false)
        fragment.x?.setCanceledOnTouchOutside(false)
        fragment.x?.setOnKeyListener(BottomSheetBackKeyListener(fragment))
    }
}
