/*
 * Handles a page selection by its index. It sets the weight field state's isImperial flag and
 * marks the input invalid when either text field is empty. It then launches a ValidationEffect
 * coroutine in the captured scope with the loaded state and the index.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileSaveHandler implements Function1 {
    public final WeightFieldState viewModel;
    public final CoroutineScope scope;
    public final ParamsUiState.LoadedState state;

    public ProfileSaveHandler(ParamsUiState.LoadedState loadedState, WeightFieldState csViewModel, CoroutineScope coroutineScope) {
        this.viewModel = csViewModel;
        this.scope = coroutineScope;
        this.state = loadedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int selectedPageIndex = ((Number) obj).intValue();
        // Example: index 0 sets isImperial to true, and index 1 or any other value sets it to
        // false.
        boolean firstPageSelected = selectedPageIndex == 0;
        WeightFieldState csViewModel = this.viewModel;
        csViewModel.isImperial.setValue(firstPageSelected);
        // An empty field in either unit system invalidates the input
        if (csViewModel.getMetricText().getAnnotatedString().getText().length() == 0 || csViewModel.getImperialText().getAnnotatedString().getText().length() == 0) {
            // This only ever writes false. When both fields hold text, isValid keeps its previous
            // value.
            csViewModel.isValid.setValue(Boolean.FALSE);
        }
        InputWeightScreenContentKt.ValidationEffect validationEffect = new InputWeightScreenContentKt.ValidationEffect(this.state, selectedPageIndex, null);
        // The effect is launched only after isImperial and isValid have been written, so it starts
        // from the updated field state.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, validationEffect);
        return Unit.INSTANCE;
    }
}
