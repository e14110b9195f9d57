package layout

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/**
 * Pads the content by the window insets that the screen's outer layout has not consumed yet.
 */
fun Modifier.insetsPadding(): Modifier = this.safeDrawingPadding()
