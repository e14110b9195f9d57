/*
 * Lambda held by Compose that calls GardeLiaHeartRateSectionKt.RecapHeartRateHeader again with the
 * same captured modifier each time it is invoked with a composer, then returns Unit.
 */
package io;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ModifierContentLambda implements Function2 {
    /**
     * The modifier is fixed at construction and passed unchanged on every invocation.
     */
    public final /* synthetic */ Modifier modifier;

    /**
     * The int argument is accepted but never stored; only the modifier is kept.
     */
    public /* synthetic */ ModifierContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 7 goes through RecomposeScopeImplKt.updateChangedFlags; the incoming changed value is ignored.
        GardeLiaHeartRateSectionKt.RecapHeartRateHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
