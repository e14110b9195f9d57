/*
 * Compose content lambda with two bodies, picked by kind. Kind 0 draws the black back icon with no
 * content description. Any other kind draws a large top app bar titled "Guidance" with no actions,
 * coloured with the theme's app bar background. Both bodies skip when the composer allows it.
 */
package app.sleep.ui2;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.a11y.InternalA11YConstsKt;
import app.appbar.LargeTopAppBarKt;
import app.resources.PainterResources;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    public final int kind;

    public BackIconContent(int n11) {
        this.kind = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Skipping needs the low two change bits to equal 2 and composer.getSkipping() to
                // be true; skipToGroupEnd keeps the composer in step.
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    IconKt.a(PainterResources.painterResource(R.drawable.ic_back_black, composer, 0), null, null, 0L,
                            composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    // The background is read from LocaleTheme.colorsLocal each time this runs, so
                    // a change of theme colours reaches the bar.
                    LargeTopAppBarKt.LargeTopAppBarContent("Guidance", new NavAction[0], null,
                            ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getAppBarBackground(), null,
                            composer, 6, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
