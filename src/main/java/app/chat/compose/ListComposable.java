/*
 * Restart lambda that re-renders a list through CameraComposables.render, passing the captured
 * items, Modifier and ComposeFunction4 content along with the Composer.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import slots.ComposeFunction4;

public final class ListComposable implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final ComposeFunction4 content;
    public final int changed;

    public ListComposable(List list, Modifier modifier, ComposeFunction4 composeFunction4, int n, int n2) {
        this.items = list;
        this.modifier = modifier;
        this.content = composeFunction4;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        // Two flag values are sent: the adjusted constant 1 comes before the stored value, and the
        // stored value is passed unaltered as the last argument. The constructor took that stored
        // value from its fifth argument, not its fourth.
        CameraComposables.render(this.items, this.modifier, this.content, composer, n, this.changed);
        return Unit.INSTANCE;
    }
}
