/*
 * No-argument callback that marks a loading flag and then starts OnBackCoroutine with the captured
 * view state on the given coroutine scope.
 */
package agreement3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class SetLoadingAction implements Function0 {
    private final CoroutineScope scope;
    private final MutableState loadingState;
    private final NewAgreementViewState onSuccess;

    public SetLoadingAction(CoroutineScope coroutineScope, MutableState mutableState, NewAgreementViewState viewState) {
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.onSuccess = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is set to true synchronously before the launch, so observers of this state see
        // loading before the coroutine body gets to run; nothing in this class resets it.
        this.loadingState.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnBackCoroutine(this.onSuccess, null));
        return Unit.INSTANCE;
    }
}
