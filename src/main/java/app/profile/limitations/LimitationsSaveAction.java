/*
 * Starts ResetDialogFlagEffect in the captured coroutine scope with the loaded state and the
 * loading flag. It returns at once without waiting for the coroutine.
 */
package app.profile.limitations;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LimitationsSaveAction implements Function0 {
    /**
     * Holds the CoroutineScope the effect runs in; cancelling that scope cancels the launched
     * work.
     */
    public final CoroutineScope navigator;
    public final ViewState.Loaded stateHolder;
    public final MutableState loadingFlag;

    public LimitationsSaveAction(ViewState.Loaded loaded, CoroutineScope coroutineScope, MutableState mutableState) {
        this.navigator = coroutineScope;
        this.stateHolder = loaded;
        this.loadingFlag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty context means the coroutine takes the scope's dispatcher, and the default
        // start schedules it immediately.
        BuildersKt.launch(this.navigator, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileLimitationsScreenKt.ResetDialogFlagEffect(this.stateHolder, this.loadingFlag, null));
        return Unit.INSTANCE;
    }
}
