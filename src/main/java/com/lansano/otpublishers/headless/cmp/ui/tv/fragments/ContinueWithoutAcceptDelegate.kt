/*
 * Turns an accessibility click on its host into an SDK_LIST_CONTINUE_WITHOUT_ACCEPTING UI event
 * for the SDK list fragment. Unlike the close delegate, it adds no click action to the node, so it
 * depends on the host already exposing one.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils

internal class ContinueWithoutAcceptDelegate(private val sdkListFragment: OTSdkListTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            KeyEventHelper.notifyUiEvent(
                sdkListFragment.activity,
                sdkListFragment.sdk,
                sdkListFragment.eventListener,
                "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                TvDataUtils.defaultEventData()
            )

            // The click is handled here, so the host's regular click path is not triggered as
            // well.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
