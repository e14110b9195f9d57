package app.compose.action

import androidx.compose.runtime.Composable
import app.compose.rememberCallback

/** [action] as one remembered function that runs the latest [action] given. */
@Composable
fun rememberAction(action: () -> Unit): () -> Unit = rememberCallback(action)
