/*
 * Replays one TitleKt.Title call from a stored title, modifier, brush, text style, colour and
 * click action whenever it is invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class TitleContent implements Function2 {
    public final Brush colors;
    public final long color;
    /**
     * Captured flag word; invoke ORs in 1, so 0 becomes 1 and 5 stays 5.
     */
    public final int changed;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final String title;
    public final Function0 onClick;

    public TitleContent(String str, Modifier modifier, Brush brush, TextStyle textStyle2, long j,
                   Function0 function0, int i) {
        this.title = str;
        this.modifier = modifier;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, otherwise the cast or the getClass call
        // throws; its value is dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags, and the result goes last after the
        // composer.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Title receives the stored values in constructor order, followed by the composer and the
        // adjusted flags.
        TitleKt.Title(this.title, this.modifier, this.colors, this.textStyle, this.color, this.onClick, composer, b);
        return Unit.INSTANCE;
    }
}
