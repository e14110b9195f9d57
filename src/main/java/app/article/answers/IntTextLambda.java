/*
 * Renders the captured int as text in the captured color, styled with subheadlineMedium from the
 * theme typography read through the composer. Compose calls invoke with a composer and changed
 * bits. When those bits report no change and the composer is skipping, it skips the group instead
 * of building the text again.
 */
package app.article.answers;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.compose.layout.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

/**
 * Composes a text showing the number in the given color.
 */
public final class IntTextLambda implements Function2 {
    public final int number;
    public final long color;

    public IntTextLambda(int number, long color) {
        this.number = number;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits equal to 2 mean the inputs are unchanged. For example, changed = 6
        // gives 6 & 3 = 2, so a skipping composer skips, while changed = 0 always renders.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier modifier2 = SizeModifiers.wrapContentHeight(modifier, Alignment.AlignmentCompanion.centerVertically, 2);
            String valueOf = String.valueOf(number);
            TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.typographyLocal)).subheadlineMedium;
            fd_2.b(valueOf, modifier2, this.color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
