/*
 * A no-argument callback for confirming a bottom sheet. It sets the sheet's visibility state to
 * false and then launches a SheetConfirmLambda coroutine with the captured action in the captured
 * scope. It has the same shape as ClearFlagAndLaunch and differs only in the effect it starts.
 */
package app.compose.settings;

import com.jalvivo.obvibex.nortetix.screens.settings.SheetConfirmLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import actions.ActionFlow;

public final class ResetFlagAndLaunch implements Function0 {
    public final MutableState visible;
    public final CoroutineScope scope;
    public final ActionFlow action;


    public ResetFlagAndLaunch(CoroutineScope scope, MutableState visible, ActionFlow action) {
        this.scope = scope;
        this.visible = visible;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Hiding comes first and happens synchronously. Even if the coroutine fails or the scope
        // is already cancelled, the sheet has still been told to close.
        this.visible.setValue(Boolean.FALSE);
        SheetConfirmLambda suspendLambda = new SheetConfirmLambda(this.action, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
        return Unit.INSTANCE;
    }
}
