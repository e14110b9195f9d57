package calorie.search.ui;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

import kotlin.jvm.functions.Function0;

public final class EmptyStringStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Every invoke creates a separate state that starts as an empty string.
        return MutableStateFactory.create("", ChartConfig.DEFAULT);
    }
}
