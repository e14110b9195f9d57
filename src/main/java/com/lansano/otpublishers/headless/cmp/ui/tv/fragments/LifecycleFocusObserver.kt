/*
 * Restores accessibility focus in the details fragment each time the lifecycle reaches ON_RESUME.
 * The target is the partners link when groupJson has IS_PARTNERS_LINK. Otherwise it is the first
 * visible view among the three focusables, in order. The chosen view is made important for
 * accessibility, and a FocusTargetRunnable for it is posted after one second.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleFocusObserver(private val fragment: DetailsNavigator) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val detailsFragment = fragment.detailFragment
            // Without a details fragment there is nothing to focus, so the resume is ignored.
            if (detailsFragment == null) return

            val groupJson = detailsFragment.groupJson!!
            // The order of the branches sets priority. For example, if the first focusable is GONE
            // and the second is VISIBLE, the second is chosen. The `!!` throws if groupJson or a
            // checked focusable is null.
            val targetView: View? = when {
                groupJson.optBoolean("IS_PARTNERS_LINK") ->
                    detailsFragment.partnersLinkView

                detailsFragment.firstFocusable!!.visibility == View.VISIBLE ->
                    detailsFragment.firstFocusable

                detailsFragment.secondFocusable!!.visibility == View.VISIBLE ->
                    detailsFragment.secondFocusable

                detailsFragment.thirdFocusable!!.visibility == View.VISIBLE ->
                    detailsFragment.thirdFocusable

                else -> null
            }

            // Focus the target view if found
            targetView?.let { view ->
                ViewCompat.setImportantForAccessibility(view, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                // The 1000 ms delay runs the runnable after the resumed layout has had time to
                // settle. If no view matched, nothing is posted.
                view.postDelayed(FocusTargetRunnable(view), 1000L)
            }
        }
    }

}
