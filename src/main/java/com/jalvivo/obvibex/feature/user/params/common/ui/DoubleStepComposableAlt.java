/*
 * Replays InputWeightScreenContentKt.TargetWeightMentalNotice with a captured value, label and
 * step, just as DoubleStepComposable does. Only the declaration order of the fields differs.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleStepComposableAlt implements Function2 {
    public final String label;
    public final double step;
    public final double value;

    public DoubleStepComposableAlt(double value, String label, double step, int i) {
        this.value = value;
        this.label = label;
        this.step = step;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and dropped, so updateChangedFlags(1) is always passed.
        InputWeightScreenContentKt.TargetWeightMentalNotice(this.value, this.label, this.step, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
