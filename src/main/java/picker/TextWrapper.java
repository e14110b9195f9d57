/*
 * Calls WeightPicker.SeparatorLabel again with the captured label, text style and modifier, using
 * the Composer it is handed.
 */
package picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWrapper implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final TextStyle style;
    public final int changedFlags;


    public TextWrapper(String label, TextStyle textStyle2, Modifier modifier, int i) {
        this.label = label;
        this.style = textStyle2;
        this.modifier = modifier;
        this.changedFlags = i;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c = (Composer) composer;
        ((Integer) i).getClass();
        // The flags come from the stored changedFlags with bit 0 set, not from the Integer
        // argument, so a stored 2 becomes 3 before updateChangedFlags.
        WeightPicker.SeparatorLabel(this.label, this.style, this.modifier, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
