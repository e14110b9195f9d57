/*
 * Recomposition callback for FullscreenLoader: it captures the loader's arguments and, when
 * Compose invokes it with a Composer, calls FullscreenLoader again with the same values.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaultMask;

    /**
     * changed and defaultMask are Compose bookkeeping masks; defaultMask is handed on unchanged,
     * while changed gets its lowest bit set and goes through updateChangedFlags.
     */
    public ComponentInvoker(boolean enabled, Modifier modifier, long color, Function0 onDismiss, int changed, int defaultMask) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only dereferenced by getClass and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FullscreenLoaderKt.FullscreenLoader(this.enabled, this.modifier, this.color, this.onDismiss, composer, flags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
