package app.render

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3's Icon in a form Java can call: the tint is the colour's packed value (a Color's long).
 * Compiled-form Java calls it as material3's own Icon(painter, contentDescription, modifier, tint).
 */
object IconForms {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = Color(tint.toULong()),
        )
    }
}
