/*
 * Compose lambda holding three values fixed at construction. Invoking it with a Composer draws
 * them once and returns Unit, so showing a new start state needs a new instance.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import nortetix.screens.StartButtonState;
import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ImageBlock from the captured start state, controller and modifier, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(7).
 */
public final class StatusBanner implements Function2 {
    /**
     * Fields follow the constructor order: the start-button state, then the ChatLabels value
     * stored as $controller, then the modifier.
     */
    public final StartButtonState $state;
    public final ChatLabels $controller;
    public final Modifier $modifier;

    public StatusBanner(StartButtonState startButtonState, ChatLabels chatLabels, Modifier modifier, int i) {
        this.$state = startButtonState;
        this.$controller = chatLabels;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        CaltaTixLoadedKt.ImageBlock(this.$state, this.$controller, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
