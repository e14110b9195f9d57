package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PickImageAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState viewModel;
    public final ManagedActivityResultLauncher launcher;

    public PickImageAction(CoroutineScope coroutineScope, ManagedActivityResultLauncher launcher, BraleRoState braleRoState) {
        this.scope = coroutineScope;
        this.launcher = launcher;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissActionCoroutine(this.viewModel));
        // Runs right after launch returns; the coroutine is not awaited, so the picker can open
        // before it finishes.
        this.launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
