/*
 * Keeps one boolean and, on each invoke, renders AppComponent.EnabledContent with it and the
 * Composer.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnabledComposable implements Function2 {
    public final boolean enabled;

    public EnabledComposable(boolean enabled, int flags) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1), independent of
        // the incoming Integer, so only enabled differs between instances.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppComponent.EnabledContent(this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
