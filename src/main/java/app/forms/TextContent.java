/*
 * Composable content that draws a titled top app bar. It wraps the stored colors in a
 * scroll-visible mode and passes that, the icon action and the long color value to
 * TitledTopAppBar, leaving the other parameters null or zero.
 */
package app.forms;

import androidx.compose.runtime.Composer;

import app.render.ContentColors;
import app.appbar.TopAppBarKt;
import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final NavAction.IconAction item;

    public TextContent(NavAction.IconAction iconAction, long j, ContentColors contentColors) {
        this.item = iconAction;
        this.color = j;
        this.style = contentColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Draws unless the low two flag bits equal 2 while the composer is skipping. Flags 2 with
        // skipping on go straight to the group end.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            VisibilityMode.ScrollVisible scrollVisible = new VisibilityMode.ScrollVisible(this.style);
            TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, this.item, null, null, this.color, scrollVisible, composer, 134250496, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final long color;

    public final ContentColors style;
}
