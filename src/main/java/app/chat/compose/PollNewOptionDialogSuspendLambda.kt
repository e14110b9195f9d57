package app.chat.compose

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Effect run once the new option dialog is shown.
fun PollNewOptionDialogSuspendLambda(target: FocusRequester): suspend CoroutineScope.() -> Unit = { target.requestFocus() }
