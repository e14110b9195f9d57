/*
 * Holds a button's container and content colors for the enabled and disabled states, with value
 * semantics: two instances are equal when all four colors match, and hashCode combines the same
 * four colors so equal instances hash alike.
 */
package buttons

import androidx.compose.ui.graphics.Color

/**
 * Represents the container and content colors used in a button in
 * different states.
 */
class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColors) return false

        // The colors are compared in the same order that hashCode combines them, and a mismatch in
        // any one makes the instances unequal.
        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next color's hash, for example 31 * h(container)
        // + h(content), then the two disabled colors in turn.
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonColors(containerColor=$containerColor, " +
                "contentColor=$contentColor, " +
                "disabledContainerColor=$disabledContainerColor, " +
                "disabledContentColor=$disabledContentColor)"
    }
}
