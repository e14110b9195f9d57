package bracelet;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class DefaultStateFactory implements Function0 {

    @Override
    public final Object invoke() {

        // Each call asks for a state that starts at false, with ChartConfig.DEFAULT.
        return MutableStateFactory.create(Boolean.FALSE, ChartConfig.DEFAULT);
    }
}
