/*
 * Runs as a suspend job in a coroutine scope. It blurs the target layer with the radius held in a
 * shared mutable FloatRef, releases the layer and redraws the node when the effect asks.
 */
package app.blur.effect

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalGraphicsContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Blurs the layer with the current radius, then hands the layer back to the graphics context.
class RenderScriptBlurDrawJob(
    val blurEffect: RenderScriptBlurEffect,
    val target: GraphicsLayer,
    val radius: Ref.FloatRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = blurEffect.node
        // radius.element is read when the job runs, so a radius written after construction is
        // used.
        blurEffect.blurLayer(target, radius.element)
        // The layer is released only after blurLayer returns, so the blur never reads a released
        // layer.
        node.currentValueOf(LocalGraphicsContext).releaseGraphicsLayer(target)
        if (blurEffect.needsInvalidation) {
            node.invalidateDraw()
        }
    }
}
