package app.click

import androidx.compose.runtime.Composable
import app.compose.rememberCallback

/** The click handler [onClick], remembered as one function that runs the latest [onClick] given. */
@Composable
fun rememberClickHandler(onClick: () -> Unit): () -> Unit = rememberCallback(onClick)
