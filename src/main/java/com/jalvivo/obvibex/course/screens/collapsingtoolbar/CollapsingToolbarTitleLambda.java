/*
 * Keeps the arguments of one CollapsingToolbarContentKt.CourseTopAppBar call and replays it with a
 * given composer. The arguments are the Avatar state, title, two enabled flags and the back,
 * secondary and primary callbacks. The same captured values are used on every replay, so the bar
 * only changes if a new instance is built.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.user.mapping.Avatar;

public final class CollapsingToolbarTitleLambda implements Function2 {
    public final int changed;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final Function0 onBack;
    public final Function0 onSecondaryAction;
    public final Function0 onPrimaryAction;
    public final String title;
    public final Avatar uiState;

    public CollapsingToolbarTitleLambda(Avatar uiState, String title, boolean firstEnabled, boolean secondEnabled, Function0 onBack, Function0 onSecondaryAction, Function0 onPrimaryAction, int changed) {
        this.uiState = uiState;
        this.title = title;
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
        // Setting bit 1 on the stored value happens before updateChangedFlags. For example, a
        // changed of 4 enters that call as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The callbacks are forwarded in constructor order, so onBack must stay first, ahead of
        // the secondary and primary actions.
        CollapsingToolbarContentKt.CourseTopAppBar(this.uiState, this.title, this.firstEnabled, this.secondEnabled, this.onBack, this.onSecondaryAction, this.onPrimaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
