/*
 * Picks its behaviour by kind. kind 0 negates an Int, so 400 gives -400. kind 1 builds a
 * feature-access state from a GlobalState. Other kinds wrap a Float in a new Animatable.
 */
package app.phase

import app.factories6.FeatureAccessStateFactory
import androidx.compose.animation.core.Animatable
import app.chat.factory.GlobalState

class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> -(value as Int)
            1 -> FeatureAccessStateFactory.create(value as GlobalState)
            else -> Animatable(value as Float)
        }
    }
}
