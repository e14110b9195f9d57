/*
 * Renders the bottom action button of the loaded weight screen as a three-argument composable that
 * takes a processing flag, a Composer and flags. The loaded state's isBrandColor picks the branch.
 * True shows ButtonIcon labeled with nextButtonText, and false shows ButtonSubtle labeled with the
 * profile_save string. Each branch remembers one MutableState and wraps it, together with the
 * coroutine scope, weight field state and loaded state, in a throttled click object of its own
 * type.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import layout.BoxAlignment;
import layout.ModifierExtensions;
import layout.PaddingModifiers;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


import app.ui.buttons.ButtonIconKt;
import app.ui.buttons.ButtonSubtleKt;

import androidx.compose.ui.Alignment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OnboardingSaveButton implements Function3 {
    public final CoroutineScope scope;
    public final ParamsUiState.LoadedState state;
    public final WeightFieldState viewModel;

    public OnboardingSaveButton(ParamsUiState.LoadedState loadedState, WeightFieldState csViewModel, CoroutineScope coroutineScope) {
        this.state = loadedState;
        this.scope = coroutineScope;
        this.viewModel = csViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean isProcessing = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither flag 2 nor flag 4 is set, one of them is filled in from
        // composer.changed(isProcessing): 4 if true, 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed((boolean) isProcessing) ? 4 : 2;
        }
        // The body is skipped only when masking with 0x13 leaves exactly 18 and the composer is
        // skipping. Otherwise it recomposes fully.
        if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
            ParamsUiState.LoadedState state = this.state;
            boolean isBrandColor = state.isBrandColor;
            // The policy and the empty sentinel are read once so that both branches use them for
            // their remembered state.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            BoxAlignment boxScope = BoxAlignment.INSTANCE;
            CoroutineScope scope = this.scope;
            WeightFieldState viewModel = this.viewModel;
            Object emptyValue = Composer.Companion.getEmpty();
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // Each branch opens an outer replace group with a distinct key and closes it at its
            // end, with one nested group for the remembered state. Every startReplaceGroup needs
            // its endReplaceGroup in the same branch, or the group structure is left unbalanced.
            if (isBrandColor) {
                composer.startReplaceGroup(633536962);
                String nextButtonText = state.nextButtonText;
                float padding = 20;
                // Here the padding passes 20 in its first three positions and 32 last, while the
                // other branch uses 40 in the second position. imePadding is applied before
                // navigationBarsPadding.
                Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(boxScope.align(ModifierExtensions.navigationBarsPadding(ModifierExtensions.imePadding(PaddingModifiers.padding(modifierCompanion, padding, padding, padding, 32))), bottomCenter),
                        "OnboardingNextButtonTestTag");
                composer.startReplaceGroup(-106310258);
                // State kept across recompositions and handed to the click callback
                Object remembered = composer.rememberedValue();
                // The state is created only when rememberedValue returns the empty sentinel, that
                // is, on first composition. Later passes reuse the stored instance.
                if (remembered == emptyValue) {
                    remembered = SnapshotStateKt.mutableStateOf(null, policy);
                    composer.updateRememberedValue(remembered);
                }
                MutableState clickState = (MutableState) remembered;
                // A new click object is built on every recomposition, but it always wraps the same
                // remembered state.
                InputWeightScreenContentKt.ThrottledWeightReportClick onClick = new InputWeightScreenContentKt.ThrottledWeightReportClick(clickState, scope, viewModel, state);
                composer.endReplaceGroup();
                // The shift and 7168 mask move the 2-or-4 flag of isProcessing into bits 10 to 12.
                // For example, 4 becomes 2048.
                ButtonIconKt.ButtonIcon(nextButtonText, modifier, null, isProcessing.booleanValue(), null, onClick, composer, (intValue << 9) & 7168, 20);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(634423159);
                // The label comes from resources through stringResource with no format arguments,
                // rather than from the loaded state.
                String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.profile_save, new Object[0], composer, 0);
                float padding = 20;
                Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(boxScope.align(ModifierExtensions.navigationBarsPadding(ModifierExtensions.imePadding(PaddingModifiers.padding(modifierCompanion, padding, 40, padding, 32))), bottomCenter),
                        "OnboardingNextButtonTestTag");
                composer.startReplaceGroup(-106310258);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = SnapshotStateKt.mutableStateOf(null, policy);
                    composer.updateRememberedValue(remembered);
                }
                MutableState clickState = (MutableState) remembered;
                // Both click types take the same four arguments in the same order. Only the class
                // differs.
                InputWeightScreenContentKt.ThrottledWeightReportAltClick onClick = new InputWeightScreenContentKt.ThrottledWeightReportAltClick(clickState, scope, viewModel, state);
                composer.endReplaceGroup();
                // ButtonSubtle has no leading null slot, so isProcessing sits third, while the
                // shifted flags and the trailing 20 match the ButtonIcon call.
                ButtonSubtleKt.ButtonSubtle(string, modifier, isProcessing.booleanValue(), null, onClick, composer, (intValue << 9) & 7168, 20);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
