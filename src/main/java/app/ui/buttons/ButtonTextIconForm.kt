package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** [ButtonText] with its [icon] given as a vector image. */
@Composable
fun ButtonText(text: String, modifier: Modifier, icon: ImageVector, onClick: (() -> Unit)?) {
    ButtonText(text = text, modifier = modifier, icon = rememberVectorPainter(icon), onClick = onClick)
}
