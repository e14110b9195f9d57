/*
 * Records drawBlock and frame into a draw layer sized to the recording scope, then draws that
 * layer back into the scope, shifted by the offset packed in clipTime.
 */
package app.blur.effect

import app.util3.FillBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry3.PackedOffset
import lambdas.ChatCommandLambda
import layers.DrawLayer
import layers.drawLayer
import units.SizeConverter

class RecordLayerLambda(
    private val recordingScope: DrawScope,
    private val clipTime: Long,
    private val drawBlock: HazeEffect,
    private val frame: FillBrush,
) : (DrawLayer) -> Unit {
    override fun invoke(layer: DrawLayer) {
        val impl = layer.impl
        // The mode is set and reapplied only when it is not already 1, so repeated calls don't
        // apply it again.
        if (impl.mode != 1) {
            impl.mode = 1
            impl.applyMode()
        }
        val scope = recordingScope
        scope.record(SizeConverter.toIntSize(scope.size), ChatCommandLambda(1, drawBlock, frame), layer)
        // clipTime holds two packed floats: the high 32 bits are the x shift and the low 32 bits
        // are the y shift.
        val offset = clipTime
        // Both packed 32-bit float coordinates are finite and the offset is not zero
        if (((0x7f8000007f800000L xor (offset and 0x7f8000007f800000L)) - 4294967297L and 0x8000000080000000UL.toLong()) == 0L
            && !PackedOffset.isEqual(offset, 0L)
        ) {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            scope.drawContext.transform.translate(x, y)
            // The finally block undoes the translation even if drawing throws, so later drawing in
            // this scope is not left shifted.
            try {
                scope.drawLayer(layer)
            } finally {
                scope.drawContext.transform.translate(-x, -y)
            }
        } else {
            scope.drawLayer(layer)
        }
    }
}
