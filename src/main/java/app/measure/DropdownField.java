/*
 * Holds the arguments for HeightInputKt.HeightInput and replays that call when Compose invokes it
 * with a composer. Each constructor argument lands in one field, and invoke passes them back in
 * the same order. The constructor, the fields and the call must therefore stay in step when a
 * parameter is added or moved.
 */
package app.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.ChatListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownField implements Function2 {
    public final ChatListState colors;
    public final boolean enabled;
    public final NumericalProps items;
    public final Function1 onCollapse;
    public final Function1 onDismiss;
    public final Function1 onExpand;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final NumericalProps selected;
    /**
     * A boxed Integer, stored and forwarded as the same reference the constructor received.
     */
    public final Integer selectedIndex;
    public final ChatListState textStyle;
    public final String title;
    /**
     * The single change-flags word from the original call site, and the only flag value forwarded
     * to HeightInput.
     */
    public final int changed;

    public DropdownField(NumericalProps numericalProps, NumericalProps numericalProps2, Modifier modifier, Integer num, Function1 function1, Function1 function12, ChatListState colors, ChatListState textStyle, Function1 function13, Function1 function14, String str, boolean z, int i) {
        this.items = numericalProps;
        this.selected = numericalProps2;
        this.modifier = modifier;
        this.selectedIndex = num;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.colors = colors;
        this.textStyle = textStyle;
        this.onExpand = function13;
        this.onCollapse = function14;
        this.title = str;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * The incoming Integer flags are unboxed and discarded. Only the captured changed word reaches
     * the callee.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured change flags are passed on with the force bit set. colors and
        // textStyle are both ChatListState, and items and selected are both NumericalProps, so
        // swapping either pair still compiles.
        HeightInputKt.HeightInput(this.items, this.selected, this.modifier, this.selectedIndex, this.onSelect, this.onDismiss, this.colors, this.textStyle, this.onExpand, this.onCollapse, this.title, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
