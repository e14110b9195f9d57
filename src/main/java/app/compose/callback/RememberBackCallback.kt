package app.compose.callback

import androidx.compose.runtime.Composable
import app.compose.rememberCallback

/** The back press callback, remembered as one function that runs the latest [onBack]. */
@Composable
fun rememberBackCallback(onBack: () -> Unit): () -> Unit = rememberCallback(onBack)
