/*
 * Lets accessibility services trigger the SDK list's close action. The node is advertised as
 * clickable, and a click becomes an SDK_LIST_CLOSE UI event sent through the fragment's activity,
 * sdk and eventListener with default event data.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils

internal class CloseButtonDelegate(private val sdkListFragment: OTSdkListTvFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            KeyEventHelper.notifyUiEvent(
                sdkListFragment.activity,
                sdkListFragment.sdk,
                sdkListFragment.eventListener,
                "SDK_LIST_CLOSE",
                TvDataUtils.defaultEventData()
            )

            // Reporting the click as handled keeps the superclass from also running the host
            // view's own click handling.
            return true
        }

        // All other actions keep their default behaviour.
        return super.performAccessibilityAction(host, action, bundle)
    }
}
