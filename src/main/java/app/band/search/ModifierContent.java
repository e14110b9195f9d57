/*
 * Packages a modifier and a content state as a two-argument composable callback. When Compose
 * calls it with a Composer, it draws the search circle through
 * BandSearchComposablesKt.drawSearchCircle and returns Unit.
 */
package app.band.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import challenges.ContentState;

public final class ModifierContent implements Function2 {
    public final ContentState contentState;
    public final Modifier modifier;

    /**
     * The flags argument is not stored. Drawing always passes the fixed RecomposeScopeImplKt.updateChangedFlags(71) instead.
     */
    public ModifierContent(Modifier modifier, ContentState contentState, int flags) {
        this.modifier = modifier;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is never read.
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(71);
        BandSearchComposablesKt.drawSearchCircle(this.modifier, this.contentState, composer, changed);
        return Unit.INSTANCE;
    }
}
