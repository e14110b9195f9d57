/*
 * Zero-argument callback whose behavior is chosen by index: 0 launches a
 * ChallengePreviewFirstAction coroutine for the captured loaded state, and any other value runs a
 * Callback gated on the registry's version counter. Both Object fields are cast per branch, so the
 * constructor arguments must match the chosen index or invoke throws ClassCastException.
 */
package app.tortatia.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewFirstAction;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState;

import app.compose.scope.Callback;
import app.compose.scope.ReadObserverRegistry;

public final class DetailsFlowAction implements Function0 {

    public final int index;
    public final Object first;
    public final Object second;

    public DetailsFlowAction(int type, Object scope, Object loaded) {
        this.index = type;
        this.first = scope;
        this.second = loaded;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.first;
                LoadedState loaded = (LoadedState) this.second;
                ChallengePreviewFirstAction action = new ChallengePreviewFirstAction(loaded, null);
                // launch does not wait for the action to finish, and the returned Job is not kept,
                // so the coroutine can only be cancelled through the scope.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            default:
                ReadObserverRegistry registry = (ReadObserverRegistry) this.first;
                Callback block = (Callback) this.second;
                // only run the callback when no reads are pending
                if (registry.version.get() == 0) {
                    block.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
