package calorie.search.ui;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * Each invoke calls o4_2.a again with FALSE; nothing is cached here.
 */
public final class CreateFalseState implements Function0 {
    @Override
    public final Object invoke() {
        return o4_2.a(Boolean.FALSE, u4_2.a);
    }
}
