/*
 * Lifecycle observer that, when the observed owner resumes, picks a view in the vendor list
 * fragment's googleVendorDetailTVFragment and announces it to accessibility services. On ON_RESUME
 * it chooses the consent card if it is visible, otherwise the policy URL view if its text is not
 * null or empty. On any other event, or when neither case applies, the target is null and nothing
 * is changed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils

internal class AccessibilityFocusObserver(private val fragment: TvVendorListFragment) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        val target = with(fragment) {
            when (event) {
                Lifecycle.Event.ON_RESUME ->
                    when {
                        googleVendorDetailTVFragment.consentCard.isVisible -> googleVendorDetailTVFragment.consentCard
                        ConsentDataUtils.isNullOrEmpty(googleVendorDetailTVFragment.tvPolicyUrl.text.toString()).not() -> googleVendorDetailTVFragment.tvPolicyUrl
                        else -> null
                    }
                else -> null
            }
        }
        target?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The focused event is posted to run 1000 ms later on the view rather than sent during
        // onStateChanged.
        target?.postDelayed({ target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000)
    }
}
