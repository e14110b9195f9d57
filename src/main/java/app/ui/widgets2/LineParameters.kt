/*
 * Describes the connector line drawn by CircleDrawBehind, with value equality so that it works as
 * a remember key.
 */
package app.ui.widgets2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class LineParameters(val strokeWidth: Dp, val color: Color, val pathEffect: ((DrawScope) -> PathEffect)?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is LineParameters) {
            // pathEffect is compared with its own equals, which for an ordinary lambda is
            // identity, so a lambda recreated on recomposition makes two otherwise equal instances
            // differ.
            if (strokeWidth != other.strokeWidth || color != other.color || pathEffect != other.pathEffect) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = strokeWidth.hashCode()
        result = 31 * result + color.hashCode()
        // A null pathEffect contributes 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LineParameters(strokeWidth=" + strokeWidth + ", color=" + color + ", pathEffect=" + pathEffect + ")"
    }
}
