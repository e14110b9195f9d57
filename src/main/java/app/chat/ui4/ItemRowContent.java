/*
 * Holds arguments with the same fields and order as ItemGridContent and replays them as an
 * ItemGridKt.ItemGrid call each time it is invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class ItemRowContent implements Function2 {
    public final Brush colors;
    public final long color;
    public final int changed;
    public final ArrayList items;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final float spacing;
    public final int columns;
    /**
     * The constructor takes columns as its first int and count as its second, with spacing between
     * them; their order in the call matches.
     */
    public final int count;

    public ItemRowContent(ArrayList list, Modifier modifier, int i, float f, int i2, Brush brush,
                     TextStyle textStyle2, long j, int i3) {
        this.items = list;
        this.modifier = modifier;
        this.columns = i;
        this.spacing = f;
        this.count = i2;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.color = j;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flag word gets its lowest bit set, so 0 becomes 1, before
        // RecomposeScopeImplKt.updateChangedFlags. The result is passed as the last argument,
        // after the composer.
        ItemGridKt.ItemGrid(this.items, this.modifier, this.columns, this.spacing, this.count, this.colors,
                this.textStyle, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
