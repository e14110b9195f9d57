/*
 * Recompose callback that re-runs InfoItemWithIcon with the text, content lambda, modifier and
 * style captured at construction, drawing into the composer it receives.
 */
package composeText;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final String text;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final TextStyle style;
    public final int defaults;

    public TextComposableLambda(String str, ComposableLambda composableLambda, Modifier modifier, TextStyle style, int i, int i2) {
        this.text = str;
        this.content = composableLambda;
        this.modifier = modifier;
        this.style = style;
        // defaults is forwarded unchanged as the final argument of InfoItemWithIcon.
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from a fixed constant run through updateChangedFlags, not from
        // the second invoke argument, which is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(433);
        InfoItemWithIconKt.InfoItemWithIcon(this.text, this.content, this.modifier, this.style, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
