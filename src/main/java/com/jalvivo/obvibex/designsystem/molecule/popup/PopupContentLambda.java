/*
 * Holds the arguments of one PopupHostKt.PopupHost call: the host state, modifier, two composable
 * slots, changed bits and defaults mask. It replays that call when invoked with a composer, so the
 * popup host can be rerun alone with the same inputs.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PopupContentLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function3 body;
    public final Function3 content;
    public final Modifier modifier;
    public final PopupHostState presenter;

    public PopupContentLambda(PopupHostState presenter, Modifier modifier, Function3 content, Function3 body, int changed, int defaults) {
        this.presenter = presenter;
        this.modifier = modifier;
        this.content = content;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // Bit 1 is ORed into the stored changed value before updateChangedFlags. The defaults mask
        // is forwarded untouched as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PopupHostKt.PopupHost(this.presenter, this.modifier, this.content, this.body, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
