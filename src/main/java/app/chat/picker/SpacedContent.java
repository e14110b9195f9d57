/*
 * Holds two ints, a content callback and flags. On invoke it has the captured
 * ComposeBlockComposables compose SpacedButton with them.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedContent implements Function2 {
    public final ComposeBlockComposables state;
    public final int startPadding;
    public final int endPadding;
    public final Function0 content;
    public final int flags;

    public SpacedContent(ComposeBlockComposables composables, int i, int i2, Function0 function0, int i3) {
        this.state = composables;
        this.startPadding = i;
        this.endPadding = i2;
        this.content = function0;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // SpacedButton takes startPadding, content, composer, endPadding and flags in that order,
        // which is not the field order. The flags get bit 0 set, so 4 becomes 5.
        this.state.SpacedButton(this.startPadding, this.content, composer, this.endPadding, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
