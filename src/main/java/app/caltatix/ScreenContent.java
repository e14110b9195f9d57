/*
 * Compose content lambda that, each time it is invoked with a Composer, redraws the whole CaltaTix
 * screen from a captured PreviewState and UiEffectIdentity, then returns Unit.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders CaltaTixScreen from the captured state and content. The flags passed on come from
 * RecomposeScopeImplKt.updateChangedFlags(1), not from object2.
 */
public final class ScreenContent implements Function2 {
    public final PreviewState $state;
    public final UiEffectIdentity $content;

    public ScreenContent(PreviewState previewState, UiEffectIdentity uiEffectIdentity, int i) {
        this.$state = previewState;
        this.$content = uiEffectIdentity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The captured values are fixed, so showing a different state needs a new ScreenContent
        // instance.
        CaltaTixScreenKt.CaltaTixScreen(this.$state, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
