/*
 * Helpers that build a canvas draw lambda and a LinkPreview factory.
 */
package app.dalsatia

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.LinkPreview
import kotlin.math.max

// Stretches a radial gradient into an ellipse that covers the whole canvas.
fun radialGradientCanvas(colors: List<Color>): DrawScope.() -> Unit = {
    val ratio = size.width / size.height
    val brush = Brush.radialGradient(colors)
    withTransform({
        // On a 200×100 canvas the ratio is 2, which gives a scale of (2, 1). On a 100×200 canvas
        // it is 0.5, which gives (1, 2).
        scale(scaleX = max(ratio, 1f), scaleY = max(1 / ratio, 1f))
    }) {
        drawRect(brush)
    }
}

/**
 * Returns a function that pairs the fixed url with each Attachment it is given.
 */
fun linkPreviewOf(url: String): (Attachment) -> LinkPreview = { LinkPreview(url, it) }
