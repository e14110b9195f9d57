/*
 * Captures every argument of CollapsingToolbarContentKt.CollapsingToolbar and replays that call on
 * each invoke. The captured arguments are the modifier, progress state, offset, title and
 * subtitle, the Avatar state, two enabled flags and three callbacks. This lets Compose rerun the
 * full toolbar with the values it was first built from. The callbacks keep the constructor's order
 * (back, secondary, primary) all the way into the call, so swapping constructor arguments at a
 * call site silently swaps actions.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.user.mapping.Avatar;

public final class CollapsingToolbarContentLambda implements Function2 {
    public final int changed;
    public final Function0 onBack;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Modifier modifier;
    public final float offsetProvider;
    public final String subtitle;
    public final String title;
    public final MutableState toolbarProgress;
    public final Avatar uiState;
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public CollapsingToolbarContentLambda(Modifier modifier, MutableState toolbarProgress, float offsetProvider, String title, String subtitle, Avatar uiState, boolean firstEnabled, boolean secondEnabled, Function0 onBack, Function0 onSecondaryAction, Function0 onPrimaryAction, int changed) {
        this.modifier = modifier;
        this.toolbarProgress = toolbarProgress;
        this.offsetProvider = offsetProvider;
        this.title = title;
        this.subtitle = subtitle;
        this.uiState = uiState;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.onBack = onBack;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryAction = onPrimaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // The lowest bit is forced on before updateChangedFlags runs. For example, changed = 0 is
        // sent in as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The two enabled flags pair positionally with the callbacks after them, so their order
        // here must match the callee's parameter list.
        CollapsingToolbarContentKt.CollapsingToolbar(this.modifier, this.toolbarProgress, this.offsetProvider, this.title, this.subtitle, this.uiState, this.firstEnabled, this.secondEnabled, this.onBack, this.onSecondaryAction, this.onPrimaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
