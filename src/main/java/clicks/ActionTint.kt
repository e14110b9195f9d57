package clicks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The tint of a clickable top bar action: its colour. label names the click and onClick is the
 * action it tints; neither changes the colour.
 */
@Composable
fun actionTint(label: String, color: Color, onClick: () -> Unit): Color = color
