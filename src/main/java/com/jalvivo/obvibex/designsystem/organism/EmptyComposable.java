/*
 * Draws nothing. invoke only calls skipToGroupEnd when the low two flag bits are 2 and the
 * composer is skipping, and then returns Unit.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!((intValue & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
