/*
 * Lambda that calls GardeLiaHeartRateSectionKt.HeartRateRangeText again with the heart-rate state,
 * modifier and flags captured at construction. The changed mask that Compose passes to invoke is
 * read and then dropped.
 */
package io;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TipContentWithModifierLambda implements Function2 {
    public final /* synthetic */ HeartRateState content;
    /**
     * Flags captured from the constructor. invoke uses these instead of the mask it receives.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ Modifier modifier;

    public /* synthetic */ TipContentWithModifierLambda(HeartRateState heartRateState, Modifier modifier, int i) {
        this.content = heartRateState;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags. For example, captured flags 6
        // become 7, while 7 stays 7.
        GardeLiaHeartRateSectionKt.HeartRateRangeText(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
