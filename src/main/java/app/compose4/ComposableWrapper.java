package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scope.PortraitToggleHandler;


/**
 * Re-invokes TextContextMenuProviders.ProvideTextContextMenu with the modifier, toggle handler and
 * content it was built with, which is the shape Compose uses for a restartable call.
 */
public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final PortraitToggleHandler toggleHandler;
    public final ComposableLambda content;
    /**
     * These flags are captured at the time of the original call and reused on every restart.
     */
    public final int changed;

    public ComposableWrapper(Modifier modifier, PortraitToggleHandler portraitToggleHandler, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.toggleHandler = portraitToggleHandler;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in bit 1 before updateChangedFlags forces the restarted call to treat its inputs
        // as changed instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextContextMenuProviders.ProvideTextContextMenu(this.modifier, this.toggleHandler, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
