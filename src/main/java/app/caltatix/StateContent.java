/*
 * Compose content lambda that, when invoked with a Composer, draws the loading screen for the
 * PreviewState.Loading captured at construction by calling CaltaTixLoading.Content, then returns
 * Unit. The loading state shown never changes for one instance.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the loading content from the captured PreviewState.Loading, with flags from RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class StateContent implements Function2 {
    public final PreviewState.Loading $state;

    public StateContent(PreviewState.Loading loading, int i) {
        this.$state = loading;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        CaltaTixLoading.Content(this.$state, composer, changed);
        return Unit.INSTANCE;
    }
}
