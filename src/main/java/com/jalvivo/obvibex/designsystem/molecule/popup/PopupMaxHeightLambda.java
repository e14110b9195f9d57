/*
 * Every call returns the constant 1000.0f, boxed as a Float.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import kotlin.jvm.functions.Function0;

public final class PopupMaxHeightLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Float.valueOf(1000.0f);
    }
}
