/*
 * Shows a web page in a WebView, with the URL and toolbar title taken from the fragment's
 * arguments and JavaScript turned on. The binding and arguments are handed to a
 * PoliciesWebViewClient and a ReloadClickListener, which drive the page and its error view, and
 * the toolbar's back arrow goes to a BackClickListener. When the view is torn down, the WebView's
 * history and cache are wiped and the WebView is destroyed.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import base.BindingFragment
import com.jalvivo.obvibex.featurepolicies.R
import com.jalvivo.obvibex.featurepolicies.databinding.PoliciesFragmentBinding
import injection.PolicyDialogScreen
import policies.BackClickListener
import policies.PoliciesPresenter
import policies.PoliciesWebViewClient
import policies.ReloadClickListener
import util.createLazy

/**
 * Fragment with Policies WebView.
 */
internal class PoliciesFragment : BindingFragment<PoliciesFragmentBinding>(
    PoliciesFragmentBinding::inflate,
    R.layout.policies_fragment,
), PolicyDialogScreen {

    /**
     * Built on first access with presenter as the ViewModel factory, so presenter must be assigned
     * before then or the lateinit read throws.
     */
    private val viewModel: PoliciesViewModel by createLazy {
        ViewModelProvider(this, presenter)[PoliciesViewModel::class.java]
    }

    lateinit var presenter: PoliciesPresenter

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the view still exists and the WebView can be found by
        // id.
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.clearHistory()
        webView.clearCache(true)
        webView.destroy()
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener(BackClickListener(this@PoliciesFragment))
            val args = PoliciesArgs.fromBundle(requireArguments())
            tvTitle.text = args.title
            webView.settings.javaScriptEnabled = true
            webView.setBackgroundColor(webView.resources.getColor(R.color.gray_background, null))
            webView.loadUrl(args.url)
            webView.webViewClient = PoliciesWebViewClient(this@PoliciesFragment, binding)
            errorView.btnReload.setOnClickListener(ReloadClickListener(binding, args))
        }
    }
}
