/*
 * Inflates the policies fragment layout and wraps its required child views in a
 * PoliciesFragmentBinding, with the same inputs as a binding's inflate method. Views are looked up
 * in a fixed order, and the first one not found aborts the build with an exception that names its
 * resource.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.featurepolicies.databinding.PoliciesFragmentBinding
import com.jalvivo.workoutme.R
import com.google.android.material.appbar.AppBarLayout
import views.ViewFinder

internal object PoliciesFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> PoliciesFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): PoliciesFragmentBinding {
        // Attaching after inflation keeps the returned view as the layout's own root; attachToRoot
        // true with a null parent fails at the !! below.
        val view = inflater.inflate(R.layout.policies_fragment, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Id of the first required child view that could not be found
        var missingId = R.id.appBarLayout
        // The app bar is only checked for presence and is not passed into the binding.
        if ((ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) != null) {
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            val rootView = view as LinearLayout
            missingId = R.id.errorView
            val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
            if (errorView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        missingId = R.id.webView
                        val webView = ViewFinder.findChildViewById(R.id.webView, view) as WebView?
                        if (webView != null) {
                            return PoliciesFragmentBinding(rootView, errorView, toolbar, tvTitle, webView)
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; for example, a missing toolbar leaves missingId at
        // R.id.toolbar, so that name ends up in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
