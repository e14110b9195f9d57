/*
 * Wraps a Modifier and an ActionHandler so that BillingResultContinuation.Content can be called
 * with them from a two-argument lambda whose first argument is the Composer.
 */
package app.chat.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dorrevel.ActionHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders BillingResultContinuation.Content with a fixed RecomposeScopeImplKt.updateChangedFlags(7) and ignores the second
 * argument. The constructor's int is unused.
 */
public final class ModifiedContentLambda implements Function2 {
    public final Modifier modifier;
    public final ActionHandler state;

    /**
     * Both references are kept exactly as passed, without copies or null checks.
     */
    public ModifiedContentLambda(Modifier modifier, ActionHandler state, int unused) {
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);

        BillingResultContinuation.Content(modifier, state, composer, flags);
        return Unit.INSTANCE;
    }
}
