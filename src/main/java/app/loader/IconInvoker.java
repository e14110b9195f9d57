/*
 * Recomposition callback for FullscreenLoaderPreview that passes the captured modifier and masks
 * back in when Compose calls it with a Composer.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconInvoker implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;

    /**
     * The constructor takes changed and defaultMask before modifier, the reverse of the order in
     * which FullscreenLoaderPreview receives them.
     */
    public IconInvoker(int changed, int defaultMask, Modifier modifier) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FullscreenLoaderPreviewKt.FullscreenLoaderPreview(this.modifier, composer, flags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
