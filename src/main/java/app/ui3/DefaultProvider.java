/*
 * Returns NorteTixAction.a on each invoke, after reading WorkoutRemindersMiddlewareImpl.a, which
 * makes the JVM initialize that class first.
 */
package app.ui3;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        StaticProvidableCompositionLocal localKey = WorkoutRemindersMiddlewareImpl.a;
        return NorteTixAction.a;
    }
}
