package priviza.chat

import android.view.View
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

/** Once per session, after a short delay, posts the focus request to the view and reports it. */
suspend fun viewPostDelayLambda(
    enabled: Boolean,
    state: ChatScreenState.Loaded?,
    view: View,
    content: FocusRequester,
) {
    // Does nothing if disabled, not loaded, or focus was already requested this session.
    if (!enabled || state == null || state.hasRequestedInputFocusThisSession) return
    delay(150)
    view.post(com.google.firebase.messaging.t_2(1, content))
    // Reported when posted, which can be before the posted work has run.
    state.onInputFocusRequested.action.invoke()
}
