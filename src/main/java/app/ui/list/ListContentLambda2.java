/*
 * Composable content that renders FavoriteMealsKt.FavoriteMealsList for a stored list and expanded
 * flag, using the stored flags with bit 0 set as change bits.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda2 implements Function2
{
    public final List    items;

    public final boolean expanded;

    public final int     flags;

    /**
     * The order is flags, items, expanded, which differs from ListContentLambda's constructor.
     */
    public ListContentLambda2(int flags, List items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // o2 is only unboxed above, so null throws NullPointerException and its value is dropped;
        // for example, flags 4 becomes 5 here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((1 | flags));
        FavoriteMealsKt.FavoriteMealsList(items, expanded, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
