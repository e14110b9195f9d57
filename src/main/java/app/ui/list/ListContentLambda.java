/*
 * Composable content that passes a list, an expanded flag and an index to
 * FavoriteMealsKt.FavoriteMeals, deriving change bits from the stored flags with bit 0 forced on.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2
{
    public final List    items;
    public final boolean expanded;
    public final int     flags;
    public final int     index;

    /**
     * The parameter order differs from both the fields and the FavoriteMeals call, and flags and
     * index are both int, so swapping them compiles.
     */
    public ListContentLambda(boolean expanded, int flags, int index, List items) {
        this.items = items;
        this.expanded = expanded;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Example: flags 6 becomes 7 and flags 1 stays 1 before updateChangedFlags adjusts them;
        // the caller's o2 value is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((flags | 1));
        // index goes last, after the composer and the change bits.
        FavoriteMealsKt.FavoriteMeals(items, expanded, composer, changedFlags, index);
        return Unit.INSTANCE;
    }
}
