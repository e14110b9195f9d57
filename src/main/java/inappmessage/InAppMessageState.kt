/*
 * Keeps mutable in-app message display state, starting unpaused with nothing showing, dismissed or
 * prompted.
 */
package inappmessage

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt

class InAppMessageState {
    var paused: Boolean = false
    var lastTimeInAppDismissed: Long? = null
    var inAppMessageIdShowing: String? = null
    var currentPrompt: InAppMessagePrompt? = null
}
