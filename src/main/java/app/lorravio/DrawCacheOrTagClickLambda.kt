/*
 * Picks behaviour by kind: kind 0 makes the cache scope draw its content through the captured
 * graphics layer, and any other kind runs the captured callback for the privacy-link tag.
 */
package app.lorravio

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

private class DrawCacheOrTagClickLambda(
    private val kind: Int,
    private val callback: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> (p1 as CacheDrawScope).onDrawWithContent(
                DrawContentOrDateMatchLambda(0, callback as GraphicsLayer) as ContentDrawScope.() -> Unit
            )
            else -> {
                val tag = p1 as String
                if (tag == "consentPrivacyLinkTestTag") {
                    (callback as () -> Unit).invoke()
                }
                // Other tags are ignored, and Unit fills the Any result.
                Unit
            }
        }
}
