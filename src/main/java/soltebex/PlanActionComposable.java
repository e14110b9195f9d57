/*
 * Wraps SolteBexContentKt.UnlockYourPlanSection as a function of a Composer and an Integer so it
 * can be stored and invoked as composable content. The locked tab, modifier and click callback are
 * captured at construction and passed through on every call. invoke fails with ClassCastException
 * if the first argument is not a Composer.
 */
package soltebex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanActionComposable implements Function2 {
    public final SolteBexViewState.LockedState tab;
    public final Modifier modifier;
    public final Function0 onClick;

    public PlanActionComposable(SolteBexViewState.LockedState tab, Modifier modifier, Function0 onClick, int unused) {
        this.tab = tab;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The caller's changed value is cast and then discarded. RecomposeScopeImplKt.updateChangedFlags(9) supplies the flags
        // every time.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        // The same captured tab, modifier and onClick objects are passed on every invocation, so a
        // new tab needs a new instance of this class.
        SolteBexContentKt.UnlockYourPlanSection(tab, modifier, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
