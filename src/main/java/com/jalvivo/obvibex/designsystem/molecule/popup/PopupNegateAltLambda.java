/*
 * Negates the given Integer, so 40 becomes -40. Integer.MIN_VALUE overflows and comes back
 * unchanged.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import kotlin.jvm.functions.Function1;

public final class PopupNegateAltLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return Integer.valueOf(-((Integer) value).intValue());
    }
}
