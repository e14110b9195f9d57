/*
 * Holds the arguments of ItemList.Content and replays them when called with a Composer and an
 * Integer, so the same list, click handler, spacing and padding are drawn again on each call.
 */
package poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ItemListWrapper implements Function2 {
    public final Modifier modifier;
    public final List items;
    /**
     * Handed to ItemList.Content as is; nothing here calls it directly.
     */
    public final Function1 onItemClick;
    public final float spacing;
    public final PaddingValues padding;

    /**
     * The fields are final, so changing the list or any other argument takes a new wrapper.
     */
    public ItemListWrapper(Modifier modifier, List items, Function1 onItemClick, float spacing, PaddingValues padding, int i) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; ItemList.Content always gets RecomposeScopeImplKt.updateChangedFlags(1) rather than
        // caller flags, along with the five captured arguments.
        ItemList.Content(this.modifier, this.items, this.onItemClick, this.spacing, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
