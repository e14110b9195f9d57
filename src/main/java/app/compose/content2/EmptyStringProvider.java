/*
 * Supplies a new mutable state on each invoke, created by MutableStateFactory with an empty string
 * and ChartConfig.DEFAULT_POLICY.
 */
package app.compose.content2;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class EmptyStringProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MutableStateFactory.create("", ChartConfig.DEFAULT_POLICY);
    }
}
