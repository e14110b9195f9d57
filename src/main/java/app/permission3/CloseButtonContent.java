/*
 * Composable icon content for a close button. It loads the ic_close drawable as a painter, the
 * a11y_close string as its description and the icon color from the AppColors in
 * LocaleTheme.colorsLocal, then hands all three to IconKt.a.
 */
package app.permission3;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Calls skipToGroupEnd only when the low two flag bits are 2 and the composer allows
        // skipping. Any other flags load the resources again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_close, new Object[0], composer, 0), null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor(), composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
