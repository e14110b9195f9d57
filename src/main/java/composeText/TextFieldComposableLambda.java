/*
 * Recompose callback that calls CardItem again with the captured card props, modifier and title
 * and subtitle styles. It uses the composer passed as the first argument and returns Unit.
 */
package composeText;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.content.TitleSubtitleIconCardProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final TitleSubtitleIconCardProps props;
    public final Modifier modifier;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final int defaults;

    public TextFieldComposableLambda(TitleSubtitleIconCardProps titleSubtitleIconCardProps, Modifier modifier, TextStyle titleStyle, TextStyle subtitleStyle, int i, int i2) {
        this.props = titleSubtitleIconCardProps;
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        // The last constructor int becomes defaults and reaches CardItem as its final argument.
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are a fixed constant passed through updateChangedFlags; the second invoke
        // argument is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CardItemKt.CardItem(this.props, this.modifier, this.titleStyle, this.subtitleStyle, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
