/*
 * Replays one LabeledTextKt.LabeledText call from stored strings, styling, colour and click action
 * each time it is invoked with a Composer.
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

public final class LabeledTextContent implements Function2 {
    public final Brush colors;
    public final long color;
    /**
     * Flag word captured at construction; with 10 stored, 11 goes into the flags update.
     */
    public final int changed;
    public final Modifier modifier;
    public final TextStyle textStyle;
    /**
     * The three strings are told apart only by position: the constructor takes title and label
     * first and hint after the text style. The call passes them as title, label, hint after the
     * text style.
     */
    public final String title;
    public final String label;
    public final String hint;
    public final Function0 onClick;

    public LabeledTextContent(String str, String str2, Modifier modifier, Brush brush, TextStyle textStyle2,
                         String str3, long j, Function0 function0, int i) {
        this.title = str;
        this.label = str2;
        this.modifier = modifier;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.hint = str3;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException; the Integer second argument
        // must be non-null but is not forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the captured flags is forced on before RecomposeScopeImplKt.updateChangedFlags. Flags and color come
        // first here, unlike the field order.
        LabeledTextKt.LabeledText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.modifier, this.textStyle, this.title,
                this.label, this.hint, this.onClick, this.colors);
        return Unit.INSTANCE;
    }
}
