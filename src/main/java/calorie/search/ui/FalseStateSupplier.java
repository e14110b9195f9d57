package calorie.search.ui;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Every invoke creates a separate state that starts at false, with the default config.
        return MutableStateFactory.create(Boolean.FALSE, ChartConfig.DEFAULT);
    }
}
