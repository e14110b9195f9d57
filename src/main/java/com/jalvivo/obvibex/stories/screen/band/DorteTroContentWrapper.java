/*
 * Holds a view state and a modifier so the Compose runtime can invoke the screen content again
 * later with only a composer and a flags value. invoke casts the first argument to Composer and
 * passes both stored values on.
 */
package com.jalvivo.obvibex.stories.screen.band;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls DorteTroScreen.Content with the stored view state and modifier.
 */
public final class DorteTroContentWrapper implements Function2 {
    public final DorteTroViewState viewState;
    public final Modifier modifier;

    public DorteTroContentWrapper(DorteTroViewState viewState, Modifier modifier, int i) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The last argument is always RecomposeScopeImplKt.updateChangedFlags(1), whatever obj2 holds.
        DorteTroScreen.Content(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned because Function2 must yield an object; callers get no data from it.
        return Unit.INSTANCE;
    }
}
