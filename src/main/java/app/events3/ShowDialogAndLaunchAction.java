/*
 * Callback that first sets the given MutableState to true and then launches
 * MyScaleFooterSuspendAction for the captured view state in the given scope; MyScaleScreenContent
 * uses it as the dialog's confirm action.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ShowDialogAndLaunchAction implements Function0 {
    public final MyScaleViewState viewModel;
    public final CoroutineScope scope;
    public final MutableState isVisible;


    public ShowDialogAndLaunchAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState, MutableState isVisible) {
        this.scope = coroutineScope;
        this.isVisible = isVisible;
        this.viewModel = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // The flag is written before launch is called; the coroutine's Job is discarded, so only
        // cancelling the scope stops it.
        this.isVisible.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyScaleFooterSuspendAction(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
