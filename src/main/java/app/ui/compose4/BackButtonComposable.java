/*
 * Composable lambda with two bodies picked by mode. The no-argument constructor selects mode 1,
 * which draws a 24-unit back icon tinted with a color from the AppColors read through
 * LocaleTheme.colorsLocal. The int constructor selects mode 0, which renders LoadingIndicator.
 */
package app.ui.compose4;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m4.PainterResources;
import androidx.compose.foundation.layout.SizeKt;

public final class BackButtonComposable implements Function2 {
    public final int mode;

    public BackButtonComposable() {
        this.mode = 1;
    }

    // The argument is ignored; this constructor always selects the loading indicator.
    public BackButtonComposable(int i) {
        this.mode = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // LoadingIndicator gets the constant flags 7 through updateChangedFlags, not the
                // incoming value.
                DebugPanelTemplateKt.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p0;
                // For example, flags 2 with a skipping composer take the else branch, while flags
                // 3, or a composer that is not skipping, draw the icon.
                int intValue = (Integer) p1;
                // The icon is drawn only when this check passes; otherwise composer2.skipToGroupEnd() runs and
                // nothing is drawn.
                if ((((intValue & 3) != 2) || !composer2.getSkipping())) {
                    IconKt.a(PainterResources.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer2, 0), "Back", SizeKt.size(Modifier.Companion, 24), ((AppColors) composer2.consume(LocaleTheme.colorsLocal)).getValueB(), composer2, 440, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
