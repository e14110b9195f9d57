/*
 * Composable content that draws a Box with padding 6 and a rectangular background in the theme's
 * background color, read from LocaleTheme.colors through the composer. The box takes no children.
 */
package app.ui.components4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.render.BackgroundModifiers;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.graphics.RectangleShapes;
import app.ui.layout.BoxLayout;
import app.ui.layout.PaddingModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPreviewComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer content2 = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Drawing is skipped only when the low two bits of the flags are 2 and the composer is
        // skipping; for example intValue 2 with getSkipping() true goes to skipToGroupEnd.
        if ((((intValue & 3) != 2) || !content2.getSkipping())) {
            BoxLayout.Box(BackgroundModifiers.background(PaddingModifiers.padding(Modifier.Companion, 6), ((AppColors) content2.consume(LocaleTheme.colors)).getBackgroundColor(), RectangleShapes.RectangleShape), content2, 0);
        } else {
            content2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
