package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.view.KeyEvent

class ConsentDialogBackKeyListener(val fragment: d_2) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            fragment.dismiss()
        }
        // Only the back key is consumed; other keys reach the dialog. Back dismisses
        // only on key release.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
