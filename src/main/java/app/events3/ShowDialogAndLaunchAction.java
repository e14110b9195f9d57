package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ShowDialogAndLaunchAction implements Function0 {
    public final MyScaleViewState viewModel;
    public final CoroutineScope scope;
    public final MutableState isVisible;


    public ShowDialogAndLaunchAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState, MutableState mutableState) {
        this.scope = coroutineScope;
        this.isVisible = mutableState;
        this.viewModel = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // Unlike ShowDialogLaunchAction, the state turns true before the footer block is launched,
        // so it is set even if launching throws.
        this.isVisible.setValue(Boolean.TRUE);
        BuildersKt.launch$default(this.scope, null, null, new MyScaleFooterSuspendAction(this.viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
