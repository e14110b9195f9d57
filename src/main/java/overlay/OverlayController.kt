package overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A screen's overlay, handed to its content (written from the AI chat screen, which calls no member of it). */
class OverlayController

@Composable
fun rememberOverlayController(): OverlayController = remember { OverlayController() }
