/*
 * Shows a dialog whose continue button and close icon both only dismiss it, passing no result back
 * to whoever opened it.
 */
package com.jalvivo.obvibex.today.screens.today.b2b

import android.os.Bundle
import android.view.View
import com.jalvivo.obvibex.today.databinding.B2bLimitReachedDialogBinding
import dialog.BaseBindingFragment

class B2bLimitReachedDialogFragment :
  BaseBindingFragment<B2bLimitReachedDialogBinding>(B2bLimitReachedDialogBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btnContinue.setOnClickListener {
      dismiss()
    }

    binding.ivClose.setOnClickListener {
      dismiss()
    }
  }
}
