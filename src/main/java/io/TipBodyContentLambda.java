/*
 * Lambda that calls GardeLiaHeartRateSectionKt.NoDataHeartRateContent with the captured
 * HeartRateState.NoData whenever Compose invokes it with a composer. It returns Unit.
 */
package io;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TipBodyContentLambda implements Function2 {
    /**
     * This is the state instance captured at construction and handed over unchanged on each call.
     */
    public final /* synthetic */ HeartRateState.NoData content;

    /**
     * The trailing int is discarded; only the NoData state is stored.
     */
    public /* synthetic */ TipBodyContentLambda(HeartRateState.NoData noData, int i) {
        this.content = noData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is ignored; a fixed 1 goes through RecomposeScopeImplKt.updateChangedFlags instead.
        GardeLiaHeartRateSectionKt.NoDataHeartRateContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
