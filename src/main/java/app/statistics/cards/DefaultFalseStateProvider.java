package app.statistics.cards;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * Each call returns a new o4_2.a result seeded with Boolean.FALSE and u4_2.a; nothing is shared
 * between calls.
 */
public final class DefaultFalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return o4_2.a(Boolean.FALSE, u4_2.a);
    }
}
