package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent

class ConsentDialogBackKeyListener(val fragment: d_2) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            fragment.dismiss()
        }
        // Returning true consumes every key, so the dialog handles none itself. Back dismisses
        // only on key release.
        return true
    }

}
