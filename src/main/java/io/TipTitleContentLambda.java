/*
 * Lambda that calls GardeLiaHeartRateSectionKt.LoadedHeartRateContent with the captured
 * HeartRateState.Loaded whenever Compose invokes it with a composer. It returns Unit.
 */
package io;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TipTitleContentLambda implements Function2 {
    /**
     * The same loaded state is passed on each call; it is never replaced after construction.
     */
    public final /* synthetic */ HeartRateState.Loaded content;

    /**
     * The int argument is ignored; only the loaded state is kept.
     */
    public /* synthetic */ TipTitleContentLambda(HeartRateState.Loaded loaded, int i) {
        this.content = loaded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is ignored; a fixed 9 goes through RecomposeScopeImplKt.updateChangedFlags instead.
        GardeLiaHeartRateSectionKt.LoadedHeartRateContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
