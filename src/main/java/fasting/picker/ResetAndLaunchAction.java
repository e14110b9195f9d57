package fasting.picker;

import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

public final class ResetAndLaunchAction implements Function0 {
    public final m0_2 scope;
    public final v1_2 isPickerShown;
    public final FastingStartTimePickerViewState viewState;

    public ResetAndLaunchAction(m0_2 scope, v1_2 isPickerShown, FastingStartTimePickerViewState viewState) {
        this.scope = scope;
        this.isPickerShown = isPickerShown;
        this.viewState = viewState;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The picker is hidden synchronously, before the launched reset work runs.
        this.isPickerShown.setValue(Boolean.FALSE);
        // Unlike the other actions, this returns the result of g_2.c rather than Unit.
        return g_2.c(this.scope, null, null, new ResetSettingsAction(this.viewState, null), 3);
    }
}
