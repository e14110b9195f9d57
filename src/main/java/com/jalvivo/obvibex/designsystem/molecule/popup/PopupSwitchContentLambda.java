/*
 * One Function2 serves two composable calls, chosen by which constructor built it. The (Modifier,
 * Function0, ComposableLambda, int) constructor sets variant 0, which replays SwipeUpToDismissBox
 * with the modifier, callback and content. The (int, Modifier, Function0, Function0) constructor
 * sets variant 1, which replays AbortWorkoutContent with the modifier and two callbacks. The int
 * argument of either constructor is not stored, so each branch uses a constant flag value instead.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.buttons2.AbortWorkoutContentKt;

public final class PopupSwitchContentLambda implements Function2 {
    public final int variant;
    public final Function0 callback;
    /**
     * body holds a ComposableLambda for variant 0 and a Function0 for variant 1. Each branch casts
     * it to that type.
     */
    public final Object body;
    public final Modifier modifier;

    public PopupSwitchContentLambda(int flags, Modifier modifier, Function0 callback, Function0 body) {
        // Variant is fixed to 1 whatever flags are passed, and this constructor is the one that
        // routes to AbortWorkoutContent.
        this.variant = 1;
        this.callback = callback;
        this.body = body;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.variant) {
            case 0:
                {
                    ComposableLambda content = (ComposableLambda) this.body;
                    Composer composer = (Composer) composerValue;
                    ((Integer) flagsValue).getClass();
                    // The flags for the dismiss box are always the constant 385 passed through
                    // updateChangedFlags. The caller's flags have no influence.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    SwipeUpToDismissBoxKt.SwipeUpToDismissBox(this.modifier, this.callback, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 secondCallback = (Function0) this.body;
                    Composer composer = (Composer) composerValue;
                    ((Integer) flagsValue).getClass();
                    // Here the updated flags and composer come before the modifier and callbacks,
                    // which is the reverse of the order in the first branch.
                    AbortWorkoutContentKt.AbortWorkoutContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback, secondCallback);
                    return Unit.INSTANCE;
                }
        }
    }

    public PopupSwitchContentLambda(Modifier modifier, Function0 callback, ComposableLambda body, int flags) {
        // This overload is the only path to variant 0. Picking the wrong overload changes which
        // composable is drawn.
        this.variant = 0;
        this.modifier = modifier;
        this.callback = callback;
        this.body = body;
    }
}
