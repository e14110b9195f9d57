/*
 * Wraps one SimulateButton call as a Function2 of composer and int, replaying the captured
 * modifier and simulate prop each time it is invoked.
 */
package app.compose.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedRenderer implements Function2
{
    public final Modifier modifier;
    public final PurchasesDebugViewState.PurchasesSimulateProp action;

    public ModifiedRenderer(Modifier modifier, PurchasesDebugViewState.PurchasesSimulateProp action, int i)
    {
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // SimulateButton always gets RecomposeScopeImplKt.updateChangedFlags(65), whatever flags the caller passed.
        int updated = RecomposeScopeImplKt.updateChangedFlags(65);
        // Unlike InfoSection, SimulateButton takes the flags last, after the modifier, the action
        // and the composer.
        PurchasesDebugComposables.SimulateButton(modifier, action, composer, updated);
        // The only result is Unit; the work is the composition performed by SimulateButton.
        return Unit.INSTANCE;
    }
}
