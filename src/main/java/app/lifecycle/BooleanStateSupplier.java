/*
 * Function0 that returns what MutableStateFactory.create gives for Boolean.FALSE and
 * ChartConfig.DEFAULT, creating a new one on each invoke.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class BooleanStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return MutableStateFactory.create(Boolean.FALSE, ChartConfig.DEFAULT);
    }
}
