/*
 * When the dialog is shown, sets up the VendorQrCodeFragment's bottom sheet. It configures the
 * sheet through BottomSheetHelper when the activity check passes, makes it non-cancelable, and
 * sets the vendor title when one is present.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils
import com.lansano.otpublishers.headless.UI.Helper.BottomSheetHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.ActivityStateChecker

class DialogShowListener(private val owner: VendorQrCodeFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any other dialog
        // type.
        val bottomSheetDialog = dialog as BottomSheetDialog
        if (ActivityStateChecker.isValid(owner.activity, "OT_PConCreateDialog"))
            BottomSheetHelper.configure(owner.requireActivity(), bottomSheetDialog)
        // Back-press and outside-touch dismissal are both turned off, whether or not the activity
        // check passed.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        if (!ConsentDataUtils.isNullOrEmpty(owner.vendorTitle))
            bottomSheetDialog.setTitle(owner.vendorTitle)
    }
}
