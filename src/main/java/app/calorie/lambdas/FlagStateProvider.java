/*
 * Function0 that asks MutableStateFactory for a state holding false, using ChartConfig.INSTANCE,
 * each time it is called.
 */
package app.calorie.lambdas;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class FlagStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MutableStateFactory.mutableStateOf(Boolean.FALSE, ChartConfig.INSTANCE);
    }
}
