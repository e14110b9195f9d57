/*
 * Calls DatePickerKt.DatePicker again with the captured state, modifier, color and text style, and
 * the Composer it receives.
 */
package picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledPickerContent implements Function2 {
    public final long color;
    public final int changedFlags;
    public final int changedFlags2;
    public final Modifier modifier;
    public final TextStyle style;
    public final DatePickerState state;


    public StyledPickerContent(DatePickerState state, Modifier modifier, long color, TextStyle textStyle2, int i, int i2) {
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle2;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c = (Composer) composer;
        ((Integer) i).getClass();
        // The first flag word gets bit 0 set before passing through updateChangedFlags, while
        // changedFlags2 is forwarded unchanged and the incoming Integer is used only for its cast
        // check. A stored 6 becomes 7 before that call.
        DatePickerKt.DatePicker(this.state, this.modifier, this.color, this.style, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
