/*
 * Dialog fragment built on the StartFastingDialogBinding layout. Once its view exists, it attaches
 * click listeners to the OK button and the close icon, and passes itself to each listener.
 */
package com.jalvivo.obvibex.fasting.screens

import android.os.Bundle
import android.view.View
import com.jalvivo.obvibex.fasting.databinding.StartFastingDialogBinding
import gg.BaseBindingDialogFragment
import lg.ScreenView
import tp.BelneTiaClickListener

class BelneTiaDialogFragment :
    BaseBindingDialogFragment<StartFastingDialogBinding>(StartFastingDialogBinding::inflate), ScreenView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            // Both views get the same listener type. Only the integer code tells them apart: 0 for
            // OK and 1 for close.
            btnOk.setOnClickListener(BelneTiaClickListener(this@BelneTiaDialogFragment, 0))
            ivClose.setOnClickListener(
                BelneTiaClickListener(
                    this@BelneTiaDialogFragment,
                    1
                )
            )
        }
    }
}
