/*
 * Decides where focus lands when a view outside the button area gains focus on the TV banner
 * screen. It reads flags shared on the banner fragment: whether the banner is shown, whether a
 * link was pressed, and whether a scroll focus is pending. From these it either moves focus
 * straight to a close control or the scroll view, or posts a runnable to the scroll view that
 * moves focus later. The pending scroll flag is used once: it is cleared before focus is
 * requested.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

internal class BannerFocusChangeListener2(private val banner: DetailTvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.c(Log.DEBUG, "OTBannerTVFragment", "Moving focus from outside the button view")
            if (banner.isBannerShown) {
                // Focus goes to the close control only when no link was pressed and the link URL
                // does not contain "href". A null URL or property counts as not containing it.
                if (!banner.isLinkPressed &&
                    banner.bannerUIProperty?.linkProperty?.linkUrl?.contains("href") != true
                ) {
                    val accessibilityManager = if (banner.accessibilityContext != null) {
                        AccessibilityHelper.getAccessibilityManager(banner.hostFragment!!)
                    } else {
                        null
                    }
                    // Without an accessibility manager, focus goes to a visible close control
                    if (accessibilityManager == null) {
                        when (banner.bannerClose.visibility == View.VISIBLE) {
                            true -> {
                                banner.bannerClose.requestFocus()
                            }
                            else -> {
                                if (banner.btnCloseText.visibility == View.VISIBLE) {
                                    banner.btnCloseText.requestFocus()
                                }
                            }
                        }
                        return
                    }
                }
                // Control reaches here when the close-control rule did not apply or an
                // accessibility manager exists. A pending scroll request takes priority over
                // focusing the first detail item.
                if (banner.isScrollFocusPending) {
                    banner.isScrollFocusPending = false
                    banner.nestedScrollView.requestFocus()
                } else {
                    // Fails early if the first detail item has not been set yet
                    banner.firstFocusedDetailViewItem
                    // Posting to the scroll view's queue runs the focus move after this callback
                    // returns, not inside the current focus change.
                    banner.nestedScrollView.post(FocusFirstDetailItemRunnable(banner))
                }
            } else {
                if (banner.isScrollFocusPending) {
                    banner.isScrollFocusPending = false
                    banner.nestedScrollView.requestFocus()
                } else {
                    // Fails early if the first detail item has not been set yet
                    banner.firstFocusedDetailViewItem
                    // Mirrors the shown-banner branch, but posts BannerFocusRunnable instead of
                    // FocusFirstDetailItemRunnable.
                    banner.nestedScrollView.post(BannerFocusRunnable(banner))
                }
            }
        }
    }
}
