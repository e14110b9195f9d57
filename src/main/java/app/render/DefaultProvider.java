/*
 * Returns the shared GoalClickAction instance on every call; the CompositionLocal read does not
 * affect the result.
 */
package app.render;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {

    @Override
    public final Object invoke() {
        CompositionLocal local = CameraScreens.local;
        return GoalClickAction.INSTANCE;
    }
}
