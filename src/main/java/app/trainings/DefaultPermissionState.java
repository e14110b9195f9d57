package app.trainings;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class DefaultPermissionState implements Function0 {
    @Override
    public final Object invoke() {
        return MutableStateFactory.mutableStateOf(false, ChartConfig.policy);
    }
}
