/*
 * Stores the arguments of one CollapsingToolbarKt.CollapsingToolbar call and replays that call
 * whenever it is invoked with a composer. The stored arguments are the modifier, the progress
 * state, two colors held as longs, and the top and bottom composable slots. Each replay hands the
 * same captured state object to the toolbar, so changes written to that state are seen on the next
 * run.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class CollapsingToolbarColorsLambda implements Function2 {
    public final ComposableLambda bottomContent;
    public final long collapseActionContainerColor;
    public final long collapseBackgroundColor;
    public final ComposableLambda topContent;
    public final Modifier modifier;
    public final MutableState toolbarProgress;

    /**
     * The changed argument is accepted here, but no field keeps it. The flags used by invoke come
     * only from the constant below.
     */
    public CollapsingToolbarColorsLambda(Modifier modifier, MutableState toolbarProgress, long collapseBackgroundColor, long collapseActionContainerColor, ComposableLambda topContent, ComposableLambda bottomContent, int changed) {
        this.modifier = modifier;
        this.toolbarProgress = toolbarProgress;
        this.collapseBackgroundColor = collapseBackgroundColor;
        this.collapseActionContainerColor = collapseActionContainerColor;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // Neither the incoming flags nor the constructor's changed value reach this call. The
        // value is always the constant 221191 passed through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(221191);
        CollapsingToolbarKt.CollapsingToolbar(this.modifier, this.toolbarProgress, this.collapseBackgroundColor, this.collapseActionContainerColor, this.topContent, this.bottomContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
