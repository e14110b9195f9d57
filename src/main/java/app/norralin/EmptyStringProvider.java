package app.norralin;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider implements Function0 {
    @Override
    public Object invoke() {
        return MutableStateFactory.mutableStateOf("", ChartConfig.DEFAULT);
    }
}
