/*
 * Composable body that shows one info item with an icon by passing the stored string, composable
 * lambda and modifier to InfoItemWithIcon.infoItemWithIcon.
 */
package ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * The string passed first to infoItemWithIcon.
     */
    public final String content;
    public final ComposableLambda lambda;
    public final Modifier modifier;

    /**
     * modifier is stored as content, title as lambda and content as modifier; flags is not stored.
     */
    public ComposeContentLambda(String modifier, ComposableLambda title, Modifier content, int flags) {
        this.content = modifier;
        this.lambda = title;
        this.modifier = content;
    }

    @Override
    public final Object invoke(Object l, Object first) {
        // No skip check is made, so every invocation calls infoItemWithIcon.
        final Composer v = (Composer) l;
        ((Integer) first).intValue();
        // The incoming int is unboxed but not used. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(49).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        InfoItemWithIcon.infoItemWithIcon(this.content, this.lambda, this.modifier, v, changedFlags);
        return Unit.INSTANCE;
    }
}
