/*
 * A Function0 that does nothing and returns Unit on every call.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupEmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
