/*
 * Handles the back key for the h_2 bottom sheet. On key release it calls fragment.C.a with b_2(6)
 * and then dismisses. It consumes every back event, so the dialog's own back handling never runs.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.lansano.otpublishers.headless.Internal.Event.b_2

class BottomSheetBackKeyListener(val fragment: h_2) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            fragment.C.a(b_2(6))
            fragment.dismiss()
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
