package app.dalsatia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The insight button's unviewed marker (written from UnviewedIndicator's call): a small dot in [color]. */
@Composable
fun RingDot(color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(6.dp).background(color, CircleShape))
}
