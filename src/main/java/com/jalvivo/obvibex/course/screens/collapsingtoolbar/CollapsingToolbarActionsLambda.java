/*
 * Holds the arguments of one CollapsingToolbarContentKt.CollapsedCourseHeader call and replays it
 * whenever Compose invokes this object with a composer. The modifier, toolbar fraction state,
 * offset, text, back-arrow flag and back callback are fixed at construction, so each replay
 * redraws the header from the same inputs.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class CollapsingToolbarActionsLambda implements Function2 {
    public final int changed;
    public final boolean displayBackArrow;
    public final Function0 onBack;
    public final float offsetProvider;
    public final String text;
    public final Modifier modifier;
    public final MutableState toolbarFractionProvider;

    public CollapsingToolbarActionsLambda(Modifier modifier, MutableState toolbarFractionProvider, float offsetProvider, String text, boolean displayBackArrow, Function0 onBack, int changed) {
        this.modifier = modifier;
        this.toolbarFractionProvider = toolbarFractionProvider;
        this.offsetProvider = offsetProvider;
        this.text = text;
        this.displayBackArrow = displayBackArrow;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value. For example, a
        // stored changed of 6 becomes 7 before the adjustment.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CollapsingToolbarContentKt.CollapsedCourseHeader(this.modifier, this.toolbarFractionProvider, this.offsetProvider, this.text, this.displayBackArrow, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
