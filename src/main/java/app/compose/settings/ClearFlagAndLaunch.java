/*
 * A no-argument callback that hides a bottom sheet by setting its visibility state to false, then
 * launches a SheetCancelLambda coroutine in the captured scope with the captured action.
 */
package app.compose.settings;

import com.jalvivo.obvibex.nortetix.screens.settings.SheetCancelLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import actions.ActionFlow;

public final class ClearFlagAndLaunch implements Function0 {
    public final MutableState visible;
    public final CoroutineScope scope;
    public final ActionFlow action;


    public ClearFlagAndLaunch(CoroutineScope scope, MutableState visible, ActionFlow action) {
        this.scope = scope;
        this.visible = visible;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The flag is set on the calling thread before launch. The sheet state therefore changes
        // right away, even though the coroutine body runs later under the scope's dispatcher.
        visible.setValue(Boolean.FALSE);
        SheetCancelLambda suspendLambda = new SheetCancelLambda(action, null);
        // With an empty context, launch takes its dispatcher and Job from scope, so cancelling
        // scope also cancels this work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
        return Unit.INSTANCE;
    }
}
