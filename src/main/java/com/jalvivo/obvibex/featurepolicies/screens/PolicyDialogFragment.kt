/*
 * Shows the policy dialog and wires its web view, back handling and reload button once the view
 * exists. The same binding is passed to the web view client and the reload listener, so both act
 * on the views this fragment inflated. The back callback is registered on the activity's
 * dispatcher but scoped to this fragment.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import com.jalvivo.obvibex.featurepolicies.databinding.PolicyDialogBinding
import injection.PolicyDialogScreen
import policies.BackKeyListener
import policies.BackPressedCallback
import policies.PolicyWebViewClient
import policies.ReloadClickListener

class PolicyDialogFragment :
    BaseBindingFragment<PolicyDialogBinding>(PolicyDialogBinding::inflate), PolicyDialogScreen {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Passing the fragment as lifecycle owner removes the callback when the fragment's
            // lifecycle is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@PolicyDialogFragment,
                BackPressedCallback()
            )

            val webViewClient = PolicyWebViewClient(binding = binding)
            webView.webViewClient = webViewClient
            webView.setOnKeyListener(BackKeyListener())

            errorView.btnReload.setOnClickListener(ReloadClickListener(binding = binding))

            isCancelable = false
        }
    }
}
