/*
 * Composable slot that hands its captured string to xh_2.d with a null style argument, or skips
 * the group when the low two flag bits are 2 and the composer is skipping.
 */
package debugpanel.hostoverride;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        if ((i & 3) != 2 || !composer.getSkipping()) {
            xh_2.d(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
