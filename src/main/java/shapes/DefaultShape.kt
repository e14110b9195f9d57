package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape the pulse effect draws around a button: fully rounded ends, as material3 buttons have
 * by default.
 */
val defaultShape: Shape = RoundedCornerShape(percent = 50)
