package app.trainings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContent implements Function2 {
    public final Modifier modifier;

    public ModifiedContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    /**
     * Renders EmptyDownloadsState with the modifier given at construction. The second argument is
     * not read, and RecomposeScopeImplKt.updateChangedFlags always gets 1.
     */
    @Override
    public final Object invoke(final Object composer, final Object n) {
        EmptyDownloadsState.content(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
