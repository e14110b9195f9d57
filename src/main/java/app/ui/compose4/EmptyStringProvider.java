package app.ui.compose4;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

/**
 * Each invoke returns a new state holding an empty string.
 */
public final class EmptyStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        return MutableStateFactory.mutableStateOf("", ChartConfig.INSTANCE);
    }
}
