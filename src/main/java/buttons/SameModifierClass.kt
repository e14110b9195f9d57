/*
 * Matches one modifier element against a stored element by exact runtime class, ignoring their
 * parameters.
 */
package buttons

import androidx.compose.ui.Modifier

class SameModifierClass(private val element: Modifier.Element) : Function1<Modifier.Element, Boolean> {
    override fun invoke(incomingModifier: Modifier.Element): Boolean {
        return incomingModifier.javaClass == element.javaClass
    }
}
