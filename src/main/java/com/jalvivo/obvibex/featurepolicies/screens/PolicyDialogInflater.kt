/*
 * Inflates the policy dialog layout and wraps its accept and reject buttons, button row, error
 * view and web view in a PolicyDialogBinding. Lookups run in a fixed order, and each one updates
 * the recorded id first, so a failure reports exactly the view that was not found.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.featurepolicies.databinding.PolicyDialogBinding
import com.jalvivo.workoutme.R
import views.ViewFinder

internal object PolicyDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> PolicyDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): PolicyDialogBinding {
        // Attaching after inflation rather than during it keeps the returned view as the layout's
        // own root; attachToRoot true with a null parent throws at the !!.
        val view = inflater.inflate(R.layout.policy_dialog, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Id of the first required child view that could not be found
        var missingId = R.id.btnAccept
        val btnAccept = ViewFinder.findChildViewById(R.id.btnAccept, view) as TextView?
        if (btnAccept != null) {
            missingId = R.id.btnReject
            val btnReject = ViewFinder.findChildViewById(R.id.btnReject, view) as TextView?
            if (btnReject != null) {
                missingId = R.id.buttonsLayout
                val buttonsLayout = ViewFinder.findChildViewById(R.id.buttonsLayout, view) as LinearLayout?
                if (buttonsLayout != null) {
                    missingId = R.id.errorView
                    val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
                    if (errorView != null) {
                        missingId = R.id.webView
                        val webView = ViewFinder.findChildViewById(R.id.webView, view) as WebView?
                        if (webView != null) {
                            // The dialog layout root must be a FrameLayout, unlike the fragment
                            // layout's LinearLayout, or this cast throws ClassCastException.
                            return PolicyDialogBinding(
                                view as FrameLayout,
                                btnAccept,
                                btnReject,
                                buttonsLayout,
                                errorView,
                                webView,
                            )
                        }
                    }
                }
            }
        }
        // If btnAccept and btnReject exist but buttonsLayout does not, missingId is
        // R.id.buttonsLayout, and its full resource name appears in the NullPointerException.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
