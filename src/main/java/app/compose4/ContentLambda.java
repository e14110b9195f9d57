package app.compose4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the menu provider's renderMenu with the coordinates supplier captured at
 * construction, acting as a restart lambda for that call.
 */
public final class ContentLambda implements Function2 {
    public final BasicTextContextMenuProvider menuProvider;
    public final Function0 coordinates;

    /**
     * The changed argument is not stored.
     */
    public ContentLambda(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 coordinates, int changed) {
        this.menuProvider = basicTextContextMenuProvider;
        this.coordinates = coordinates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every call uses updateChangedFlags(7) as its flag value, whatever flags the original
        // call had.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The stored coordinates are passed through unchanged on every invocation.
        this.menuProvider.renderMenu(this.coordinates, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
