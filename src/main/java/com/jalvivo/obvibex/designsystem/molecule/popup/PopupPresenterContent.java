/*
 * Composable content of the popup host. It reads the current popup from PopupHostState and starts
 * a coroutine keyed on that popup when none is shown or it is a Snackbar. It then remembers a
 * visibility state and a holder of the last non-null popup, and renders through
 * SwipeUpToDismissBox with a dismiss callback bound to the current popup. The remembered slots
 * outside the effect branch are read in the same order on every composition, so reordering them or
 * making them conditional would pair the wrong stored values. PopupSwipeContent receives the
 * visibility state, the holder and the content slot, and draws the popup from them.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.scope.ComposeRememberHelpersKt;

import snackbar.Snackbar;

import state.ExerciseComposables;

public final class PopupPresenterContent implements Function2 {
    public final Function3 content;
    public final PopupHostState presenter;

    public PopupPresenterContent(PopupHostState presenter, Function3 content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Integer) flagsValue).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            final PopupHostState popupHostState = this.presenter;
            final PopupMarker currentPopup = popupHostState.getCurrentPopup();
            // A null popup counts as true too, so the keyed-coroutine branch also runs when
            // nothing is shown. Only a non-null popup that is not a Snackbar skips it.
            boolean launchEffect = currentPopup == null ? true : currentPopup instanceof Snackbar;
            Object empty = Composer.Companion.getEmpty();
            if (launchEffect) {
                composer.q(1673144069);
                boolean popupChanged = composer.changedInstance(currentPopup);
                Object autoDismiss = composer.rememberedValue();
                // A new PopupAutoDismiss is built when the popup instance differs from last time
                // or on first composition, when the slot is still empty. Otherwise the remembered
                // one is reused.
                if (popupChanged || autoDismiss == empty) {
                    autoDismiss = new PopupHostKt.PopupAutoDismiss(currentPopup, null);
                    composer.updateRememberedValue(autoDismiss);
                }
                // currentPopup is passed as the key, so the coroutine lambda is tied to the popup
                // instance read at the start of this composition.
                ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, currentPopup, (Function2) autoDismiss);
            } else {
                composer.q(1669589454);
            }
            composer.n();
            Object visibleValue = composer.rememberedValue();
            // The visibility state is created once with FALSE and then reused. Later compositions
            // only update its value.
            if (visibleValue == empty) {
                Boolean initial = Boolean.FALSE;
                visibleValue = new ExerciseComposables<>(initial);
                composer.updateRememberedValue(visibleValue);
            }
            final ExerciseComposables state = (ExerciseComposables) visibleValue;
            boolean visible = true;
            if (popupHostState.getCurrentPopup() == null) {
                visible = false;
            }
            // Rewritten on every composition: true while a popup is present and false once
            // getCurrentPopup returns null.
            state.setValue(visible);
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // The holder is seeded on first composition with whatever popup is current, which
                // may be null.
                PopupMarker popupMarker = popupHostState.getCurrentPopup();
                PopupHolder holder = new PopupHolder();
                holderValue = holder;
                holder.content = popupMarker;
                composer.updateRememberedValue(holderValue);
            }
            // Keeps the last non-null popup.
            final PopupHolder hasContent = (PopupHolder) holderValue;
            // Null never overwrites the holder, so after the popup clears, visible is false but
            // the holder still carries the last popup.
            if (popupHostState.getCurrentPopup() != null) {
                hasContent.content = popupHostState.getCurrentPopup();
            }
            // This check is a separate comparison from the one in the effect branch. It guards
            // only the dismiss callback.
            boolean popupChangedAgain = composer.changedInstance(currentPopup);
            Object dismissValue = composer.rememberedValue();
            if (popupChangedAgain || dismissValue == empty) {
                // The PopupHostLambda is rebuilt whenever the popup instance changes, so the
                // callback handed to the dismiss box refers to the popup being shown now.
                dismissValue = new PopupHostLambda(0, currentPopup);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 function0 = (Function0) dismissValue;
            Function3 content = this.content;
            // A null modifier is passed as the first argument.
            SwipeUpToDismissBoxKt.SwipeUpToDismissBox(null, function0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-536513337, true, new PopupSwipeContent(state, hasContent, content), composer, 0), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
