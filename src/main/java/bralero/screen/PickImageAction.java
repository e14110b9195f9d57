package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.launcher.v_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PickImageAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState viewModel;
    public final v_2 launcher;

    public PickImageAction(CoroutineScope coroutineScope, v_2 launcher, BraleRoState braleRoState) {
        this.scope = coroutineScope;
        this.launcher = launcher;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissActionCoroutine(this.viewModel, null));
        this.launcher.a("image/*");
        return Unit.INSTANCE;
    }
}
