package bralero.viewstate;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

/**
 * Every call creates a separate mutable state starting at false, so callers never share one.
 */
public final class ScannerDefaultFlag implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MutableStateFactory.create(Boolean.FALSE, ChartConfig.DEFAULT);
    }
}
