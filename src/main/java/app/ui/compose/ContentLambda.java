/*
 * Composable content that renders BriroRaScreen with a caller-supplied modifier and a stored view
 * state. The incoming changed mask is ignored in favor of flags derived from 1, and 0 is always
 * passed as BriroRaScreen's last argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brirora.BriroRaViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final BriroRaViewState content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BriroRaScreenKt.BriroRaScreen(this.modifier, this.content, composer, changed, 0);
        return Unit.INSTANCE;
    }

    public ContentLambda(Modifier modifier, BriroRaViewState briroRaViewState, int i) {
        this.modifier = modifier;
        this.content = briroRaViewState;
    }
}
