package app.ui.compose4;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

/**
 * Each invoke returns a new state starting at false.
 */
public final class FalseProvider implements Function0 {

    @Override
    public final Object invoke() {
        return MutableStateFactory.mutableStateOf(Boolean.FALSE, ChartConfig.INSTANCE);
    }
}
