/*
 * Initializer producing a new mutable state that starts at Boolean.FALSE, built by
 * MutableStateFactory with ChartConfig.INSTANCE.
 */
package app.bracelet.connect;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class InitialHelpState implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MutableStateFactory.create(Boolean.FALSE, ChartConfig.INSTANCE);
    }
}
