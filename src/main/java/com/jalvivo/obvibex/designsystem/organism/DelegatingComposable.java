/*
 * Replays a ContentContainer call from captured arguments so the same container can be composed
 * again. The constructor stores a modifier, two Function2 slots, a long, a TextUnits value, the
 * trailing lambda and two flag ints. invoke hands them back in that order together with the live
 * Composer.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.TextUnits;

/**
 * Calls ContentContainer again with the captured arguments and ignores the incoming int. Bit 0 is
 * set on changedFlags before RecomposeScopeImplKt.updateChangedFlags (6 becomes 7), and defaultFlags is passed unchanged.
 */
public final class DelegatingComposable implements Function2 {
    public final TextUnits colors;
    public final int defaultFlags;
    public final Function2 firstContent;
    public final long duration;
    public final Modifier modifier;
    public final ComposableLambda content;
    /**
     * Flag value captured from the original call. It is never modified, so each invocation sets
     * bit 0 afresh on the same stored value.
     */
    public final int changedFlags;
    public final Function2 secondContent;

    public DelegatingComposable(Modifier modifier, Function2 function2, Function2 function22, long j, TextUnits colorProvider, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.firstContent = function2;
        this.secondContent = function22;
        this.duration = j;
        this.colors = colorProvider;
        this.content = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match ContentContainer's parameters exactly. Both Function2
        // slots share a type, so swapping them would still compile.
        ContentContainerKt.ContentContainer(this.modifier, this.firstContent, this.secondContent, this.duration, this.colors, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
