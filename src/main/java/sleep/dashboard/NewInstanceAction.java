package sleep.dashboard;

import kotlin.jvm.functions.Function0;

import app.compose.scope.Counter;

public final class NewInstanceAction implements Function0 {
    @Override
    public final Object invoke() {
        // Returns a new Counter on each call, so callers never share one.
        return new Counter(0);
    }
}
