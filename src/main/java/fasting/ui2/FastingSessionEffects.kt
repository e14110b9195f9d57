package fasting.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.scope.rememberLaunchedEffect
import flow.shared.SessionConfig2
import flow.shared.SessionParams
import stream.DataStream
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A single Mode(false) instance fills both mode arguments.
 */
val config: SessionParams = SessionConfig2.Mode(false).let { mode ->
    SessionParams(SessionConfig2.ScreenState, mode, mode)
}

@Composable
fun DataStream<*>.rememberFastingSession(): FastingSessionState<*> {
    val context = EmptyCoroutineContext
    // remember is keyed on the receiver stream, so a new state is created only when the stream
    // changes; two effects are then attached to the returned state.
    return remember(this) { FastingSessionState(this) }.apply {
        rememberLaunchedEffect(this, FastingSessionEffect(context, this))
        rememberLaunchedEffect(this, FastingSessionEffectComplete(context, this))
    }
}
