/*
 * Replays an InputWeightScreenContentKt.BmiNotice call from a captured BmiClass, label and enabled
 * flag. This lets the notice be composed again with the same arguments.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BmiClassComposable implements Function2 {
    public final BmiClass bmiClass;
    public final boolean enabled;
    public final String label;

    /**
     * The trailing int is ignored. The incoming int in invoke is also discarded, and BmiNotice
     * always gets RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public BmiClassComposable(BmiClass bmiClass, String label, boolean enabled, int i) {
        this.bmiClass = bmiClass;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fields are passed in constructor order (bmiClass, label, enabled), which differs
        // from their declaration order above.
        InputWeightScreenContentKt.BmiNotice(this.bmiClass, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
