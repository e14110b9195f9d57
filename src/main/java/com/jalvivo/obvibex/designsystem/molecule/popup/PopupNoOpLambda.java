/*
 * A Function0 with no effect that always returns Unit.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupNoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
