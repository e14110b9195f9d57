package calorie.search.ui;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * Makes the same o4_2.a call as CreateFalseState, again on every invoke.
 */
public final class FalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return o4_2.a(Boolean.FALSE, u4_2.a);
    }
}
