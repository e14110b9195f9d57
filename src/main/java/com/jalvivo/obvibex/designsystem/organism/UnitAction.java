/*
 * A no-argument callback that does nothing and returns Unit.INSTANCE.
 */
package com.jalvivo.obvibex.designsystem.organism;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
