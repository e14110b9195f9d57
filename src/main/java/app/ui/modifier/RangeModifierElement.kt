/*
 * A Compose modifier element that creates and updates a SizeConstraintsModifier node, always
 * giving it a fraction of 1 together with the optional min and max size states. Because equals and
 * hashCode cover all three fields, Compose can skip update when an equal element replaces the
 * previous one.
 */
package app.ui.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.runtime.State
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

private class RangeModifierElement(
    minValue: ParcelableSnapshotMutableIntState? = null,
    maxValue: ParcelableSnapshotMutableIntState? = null
) : ModifierNodeElement<SizeConstraintsModifier>() {

    private val ratio: Float = 1f
    /**
     * Either state may be null; two null states compare equal in equals and hash to 0.
     */
    private val minValue: State<Int>? = minValue
    private val maxValue: State<Int>? = maxValue

    override fun create(): SizeConstraintsModifier {
        return SizeConstraintsModifier().apply {
            fraction = ratio
            minSizeState = minValue
            maxSizeState = maxValue
        }
    }

    /**
     * Overwrites every field on the reused node so that it matches this element.
     */
    override fun update(node: SizeConstraintsModifier) {
        node.fraction = ratio
        node.minSizeState = minValue
        node.maxSizeState = maxValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeModifierElement) return false

        if (ratio != other.ratio) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so elements that are equal always produce equal
        // hashes.
        var result = minValue?.hashCode() ?: 0
        result = 31 * result + (maxValue?.hashCode() ?: 0)
        result = 31 * result + ratio.hashCode()
        return result
    }
}
