/*
 * Holds one of two composable bodies chosen by kind. The no-argument constructor sets 0, which
 * draws nothing and only skips when allowed. The int constructor sets 1, which calls
 * ConnectionErrorKt.emptyPlaceholder.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;

import app.components.ConnectionErrorKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int kind;

    public SwitchableComposable() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj2).intValue();
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 ends here. The incoming flags are read and dropped, and
            // updateChangedFlags(1) is always passed.
            default: {
                ((Number) obj2).intValue();
                ConnectionErrorKt.emptyPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    // Any constructor argument selects the placeholder variant.
    public SwitchableComposable(int i) {
        this.kind = 1;
    }
}
