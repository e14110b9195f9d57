/*
 * Builds spoken labels for screen readers and sends announcement events through the system
 * AccessibilityManager. getAccessibilityManager returns the manager only while accessibility is
 * enabled, so the announce and state methods treat null as "off" and stop early. Announcements are
 * posted to the main looper and sent after a fixed delay of 500 ms, or 100 ms in the short
 * variant. A check for TV UI mode plus a specific manufacturer turns isAccessibilityActive on and
 * turns logAccessibilityState off on that device.
 */
package com.lansano.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal object AccessibilityHelper {

    /**
     * Returns null rather than a disabled manager, so a null result is how every caller in this
     * object tells that accessibility is off.
     */
    fun getAccessibilityManager(context: Context): AccessibilityManager? {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return if (accessibilityManager.isEnabled) accessibilityManager else null
    }


    /**
     * Null and empty inputs both count as absent; for example, state "Selected" and label "Name"
     * give "Selected.   Name" with three spaces, one input alone is returned unchanged, and two
     * absent inputs give "".
     */
    fun buildAccessibilityLabelWithTag(state: String?, label: String?): String {
        val stateText = if (state.isNullOrEmpty()) "" else state
        val labelText = if (label.isNullOrEmpty()) "" else label
        return if (stateText.isNotEmpty() && labelText.isNotEmpty()) {
            "$stateText.   $labelText"
        } else {
            "$stateText$labelText"
        }
    }

    fun buildSelectedAriaLabel(
        isTabEnabled: Boolean,
        isAccessibilityEnabled: Boolean,
        ariaLabel: String,
        selectedText: String,
        isSelected: Boolean,
    ): String {
        // The selected prefix is added only when all three flags are true; for example, "Selected"
        // and "Analytics" give "Selected. Analytics".
        return if (isTabEnabled &&
            isAccessibilityEnabled &&
            isSelected
        ) "$selectedText. $ariaLabel" else ariaLabel
    }

    fun buildAlphabetFilterLabel(
        isSDKMode: Boolean,
        isAccessibilityEnabled: Boolean,
        alphabetFilterAriaLabel: String,
        buttonLabel: String,
        isSelected: Boolean,
        selectedText: String,
    ): String {
        // The placeholders <X> and <Y> become the first and last characters of buttonLabel; for
        // example, template "Filter <X> to <Y>" with label "A-E" gives "Filter A to E". An empty
        // buttonLabel makes first() throw, so callers must pass at least one character.
        return if (isSDKMode &&
            isAccessibilityEnabled &&
            isSelected
        ) "$selectedText. ${
            alphabetFilterAriaLabel
                .replace("<X>", buttonLabel.first().toString())
                .replace("<Y>", buttonLabel.last().toString())
        }" else {
            alphabetFilterAriaLabel
                .replace("<X>", buttonLabel.first().toString())
                .replace("<Y>", buttonLabel.last().toString())
        }
    }

    fun announceText(context: Context, text: String) {
        val accessibilityManager = getAccessibilityManager(context) ?: return
        if (!accessibilityManager.isEnabled) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        // The event is built and sent on the main thread 500 ms later, whatever thread called
        // this, and it carries the text passed at call time.
        handler.postDelayed({
            // Announce the text through the accessibility service
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }, 500)
    }

    /**
     * Same behavior as the Context overload; Kotlin picks this one when the argument is statically
     * a FragmentActivity.
     */
    fun announceText(context: FragmentActivity, text: String) {
        val accessibilityManager = getAccessibilityManager(context) ?: return
        if (!accessibilityManager.isEnabled) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Announce the text through the accessibility service
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }, 500)
    }

    /**
     * Identical to announceText except that the event is sent after 100 ms instead of 500 ms.
     */
    fun announceTextShortDelay(context: Context, text: String) {
        val accessibilityManager = getAccessibilityManager(context) ?: return
        if (!accessibilityManager.isEnabled) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Announce the text through the accessibility service
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }, 100)
    }

    fun isTouchExplorationActive(context: Context): Boolean {
        // The safe cast turns a missing service into false instead of an exception, and the result
        // needs both accessibility and touch exploration to be enabled.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled
    }

    // True when accessibility is on and the device is an Amazon TV
    fun isAccessibilityActive(context: Context): Boolean {
        val isAccessibilityMode = getAccessibilityManager(context) != null
        return isAccessibilityMode && context.isAmazonTvDevice()
    }

    fun logAccessibilityState(context: Context): Boolean {
        val isAccessibilityMode = getAccessibilityManager(context) != null
        // This is the inverse of isAccessibilityActive on the matched TV device: enabled
        // accessibility counts here only off that device, and the result is logged at level 4
        // before it is returned.
        val isAccessibilityEnabled = isAccessibilityMode && !context.isAmazonTvDevice()
        OTLogger.c(
            4, "otSDKAccessibilityLog",
            "Accessibility enabled = $isAccessibilityEnabled"
        )
        return isAccessibilityEnabled
    }

    private fun Context.isAmazonTvDevice(): Boolean {
        val uiModeManager =
            getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Both conditions must hold: the current UI mode is television, and the manufacturer
        // matches regardless of case.
        return (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
    }

}
