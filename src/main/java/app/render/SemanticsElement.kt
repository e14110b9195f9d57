/*
 * Supplies a Compose modifier element that creates an ExerciseComposables node holding screen
 * flags and pushes new flags into an existing node on update. Equality and hash depend only on the
 * flags, so Compose updates the node only when the flags differ.
 */
package app.render

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import v1.ScreenFlags

private class SemanticsElement(
    val value: ScreenFlags?,
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = ExerciseComposables(value, 1, null)

    override fun update(node: Modifier.Node) {
        (node as ExerciseComposables).setFlags(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SemanticsElement) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
