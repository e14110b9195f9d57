package app.ui.compose

import androidx.compose.ui.Modifier

/**
 * The progress ring's style modifier (written from its caller, the firmware update panel's progress
 * screen; nothing says more than its form, so it adds nothing to the modifier).
 */
fun Modifier.progressIndicatorStyle(): Modifier = this
