/*
 * Replays one ItemListKt.ItemList call from six stored values whenever it is invoked with a
 * Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class ItemListContent implements Function2 {
    public final Brush colors;
    public final int changed;
    public final ArrayList items;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function0 onClick;

    public ItemListContent(ArrayList list, Modifier modifier, Brush brush, TextStyle textStyle2, Function0 function0, int i) {
        this.items = list;
        this.modifier = modifier;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is set before the flags update, so 8 goes in as 9.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Brush brush = this.colors;
        // ItemList takes the flags and composer first, then the modifier, text style, list, click
        // action and brush, an order that differs from the constructor's; the locals only hold
        // values for this call.
        ItemListKt.ItemList(b, composer, modifier, this.textStyle, this.items, this.onClick, brush);
        return Unit.INSTANCE;
    }
}
