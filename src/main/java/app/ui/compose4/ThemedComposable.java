/*
 * Compose restart lambda that calls ThemedField again with the captured input and next-click
 * callbacks, placeholder text, Modifier, input state, character limit and two colors.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final int $$changed;
    /**
     * Both colors are held as raw long values and forwarded unchanged.
     */
    public final long $labelColor;
    public final long $placeholderColor;
    public final Function1 $onInputChanged;
    public final Function1 $onNextClick;
    public final String $placeholder;
    public final Modifier $modifier;
    public final MutableState $inputValue;
    public final int $maxCharacters;

    /**
     * Argument i2 is not kept. The last int becomes the second flag word passed to ThemedField,
     * while the first flag word is always built from the constant 433.
     */
    public ThemedComposable(Function1 function1, Function1 function12, String str, Modifier modifier, MutableState mutableState, int i, long j, long j2, int i2, int i3) {
        this.$onInputChanged = function1;
        this.$onNextClick = function12;
        this.$placeholder = str;
        this.$modifier = modifier;
        this.$inputValue = mutableState;
        this.$maxCharacters = i;
        this.$labelColor = j;
        this.$placeholderColor = j2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        SearchFieldAutoQueryKt.ThemedField(this.$onInputChanged, this.$onNextClick, this.$placeholder, this.$modifier, this.$inputValue, this.$maxCharacters, this.$labelColor, this.$placeholderColor, composer, RecomposeScopeImplKt.updateChangedFlags(433), this.$$changed);
        return Unit.INSTANCE;
    }
}
