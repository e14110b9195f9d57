/*
 * Appends a FloatModifierElement to the end of the given modifier chain.
 */
package app.course.player;

import androidx.compose.ui.Modifier;

import app.compose.modifier.FloatModifierElement;

public final class FloatModifiers {
    public static Modifier applyFloatElement(float value, Modifier modifier, boolean enabled) {
        // The element's constructor takes enabled first and value second, the reverse of this
        // method's parameter order.
        return modifier.then(new FloatModifierElement(enabled, value));
    }
}
