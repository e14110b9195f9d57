/*
 * Recomposition callback that calls StoriesContent again with the captured view state and UI
 * effect identity when Compose passes it a Composer.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;
import app.stories.state.StoriesViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final StoriesViewState state;
    public final UiEffectIdentity uiEnvironmentEvents;

    /**
     * The trailing int is dropped, so invoke always passes updateChangedFlags(1) rather than a
     * captured changed mask.
     */
    public ScreenContentInvoker(StoriesViewState state, UiEffectIdentity uiEnvironmentEvents, int i) {
        this.state = state;
        this.uiEnvironmentEvents = uiEnvironmentEvents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StoriesScreenKt.StoriesContent(this.state, this.uiEnvironmentEvents, composer, flags);
        return Unit.INSTANCE;
    }
}
