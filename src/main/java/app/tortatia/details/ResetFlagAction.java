/*
 * Callback that clears a Boolean Compose state, which recomposes its readers. Then, if an
 * ActionFlow was supplied, it launches an ActionTriggerEffect coroutine for that flow in the
 * captured scope.
 */
package app.tortatia.details;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsScreenKt.ActionTriggerEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import actions.ActionFlow;

public final class ResetFlagAction implements Function0 {

    public final CoroutineScope scope;
    public final MutableState photoUploadChangesLoadingState;
    public final ActionFlow second;

    public ResetFlagAction(CoroutineScope coroutineScope, MutableState mutableState, ActionFlow leaveChallengeSnackbarEffect) {
        this.second = leaveChallengeSnackbarEffect;
        this.photoUploadChangesLoadingState = mutableState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared synchronously before any coroutine starts, so it resets even when no
        // action flow is given.
        this.photoUploadChangesLoadingState.setValue(Boolean.FALSE);
        ActionFlow actionFlow = this.second;
        // A null action flow is accepted and means only the flag reset happens.
        if (actionFlow != null) {
            ActionTriggerEffect actionTriggerEffect = new ActionTriggerEffect(actionFlow, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, actionTriggerEffect);
        }
        return Unit.INSTANCE;
    }
}
