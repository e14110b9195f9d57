package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.launcher.v_2;

import ng2.g_2;
import ng2.m0_2;

public final class GalleryPickAction implements Function0 {
    public final m0_2 scope;
    public final BraleRoState viewModel;
    public final v_2 launcher;

    public GalleryPickAction(m0_2 coroutineScope, v_2 launcher, BraleRoState braleRoState) {
        this.scope = coroutineScope;
        this.launcher = launcher;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        g_2.c(this.scope, null, null, new OldScannerDismissCoroutine(this.viewModel, null), 3);
        this.launcher.a("image/*");
        return Unit.INSTANCE;
    }
}
