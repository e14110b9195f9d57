package app.factories3;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultUnitOrStringSupplier implements Function0 {

    public final int variant;

    public DefaultUnitOrStringSupplier(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return MutableStateFactory.create("", ChartConfig.INSTANCE);
        }
    }
}
