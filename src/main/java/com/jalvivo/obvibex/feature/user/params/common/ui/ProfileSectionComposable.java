package com.jalvivo.obvibex.feature.user.params.common.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionComposable implements Function2 {
    public final ParamsUiState.LoadedState state;

    public ProfileSectionComposable(ParamsUiState.LoadedState loadedState, int i) {
        this.state = loadedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constructor's int is dropped, and the incoming int is read and ignored, so RecomposeScopeImplKt.updateChangedFlags(9)
        // is always passed.
        InputWeightScreenContentKt.InputWeightScreenContent(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
