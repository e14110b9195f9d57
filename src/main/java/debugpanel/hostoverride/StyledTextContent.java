/*
 * Composable text slot that passes its captured string and the theme's bodySmall text style to
 * xh_2.d, or skips its group when Compose allows it.
 */
package debugpanel.hostoverride;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.health.util.Typography;
import app.theme.LocaleTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final String text;

    public StyledTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The work runs unless the low two flag bits are 2 and the composer is skipping; in that
        // case skipToGroupEnd keeps the group's earlier output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            TextStyle textStyle2_bodySmall = ((Typography) composer.consume(LocaleTheme.typographyLocal)).bodySmall;
            xh_2.d(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2_bodySmall, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
