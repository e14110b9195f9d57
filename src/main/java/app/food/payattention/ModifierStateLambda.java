/*
 * Holds one GoodTag and a modifier so winItem can be called later with a Composer. invoke reads
 * only its first argument and returns Unit.
 */
package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.evnedor.EvneDorViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ModifierStateLambda implements Function2 {
    public final EvneDorViewState.GoodTag tag;
    public final Modifier modifier;

    public ModifierStateLambda(EvneDorViewState.GoodTag tag, Modifier modifier, int i) {
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The Composer comes before the flags in this call, and the flags are always derived from
        // 1; the constructor's int is not stored.
        NutritiousWinsSection.winItem(this.tag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
