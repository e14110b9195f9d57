package app.ui3;

import app.compose.scope.CompositionLocalKey;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field initializes its class before the result is returned.
        CompositionLocalKey localKey = WorkoutRemindersMiddlewareImpl.a;
        return NorteTixAction.a;
    }
}
