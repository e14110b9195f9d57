/*
 * Stores the arguments of one AvatarKt.Avatar call and repeats that call, with the stored values,
 * each time it is invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painter.Painter;
import androidx.compose.ui.graphics.Brush;

public final class AvatarContent implements Function2 {
    public final Brush colors;
    public final Painter avatar;
    public final String label;
    /**
     * Flag word captured at construction; invoke ORs in 1, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final Modifier modifier;
    public final Function0 onClick;

    public AvatarContent(Painter painter, Modifier modifier, Brush brush, String str, Function0 function0, int i) {
        this.avatar = painter;
        this.modifier = modifier;
        this.colors = brush;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException; the second must be a non-null
        // Integer, though its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AvatarKt.Avatar(this.avatar, this.modifier, this.colors, this.label, this.onClick, composer, b);
        return Unit.INSTANCE;
    }
}
