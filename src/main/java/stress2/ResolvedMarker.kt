/*
 * Pairs an activity marker with a painter id and a color, giving value equality, hashing and text
 * over all three fields, like a data class.
 */
package stress2

import androidx.compose.ui.graphics.Color

class ResolvedMarker(
    val marker: ActivityMarker,
    val painterId: Int,
    val color: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedMarker) return false
        return marker == other.marker &&
            painterId == other.painterId &&
            color == other.color
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the usual 31 multiplier, so
        // equal markers always hash alike.
        var result = marker.hashCode()
        result = 31 * result + painterId.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResolvedMarker(marker=${marker}, painterId=${painterId}, color=${color})"
    }
}
