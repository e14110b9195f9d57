/*
 * Composable lambda that draws the statistics TopBar from the captured screen state. The enabled
 * flag and title come from that state, and the color value comes from the current theme. It skips
 * its body only when the caller reports no change and the composer is skipping.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;

import app.ui.color.AppColors;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import text.TextSpecs;

import app.theme.LocaleTheme;

import app.ui.modifier.t0_2;

public final class StatisticsTitleContent implements Function2 {
    public final StatisticsState screenState;
    public final t0_2 colors;
    public final Function0 onBackClick;

    public StatisticsTitleContent(StatisticsState screenState, t0_2 colors, Function0 onBackClick) {
        this.screenState = screenState;
        this.colors = colors;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        boolean shouldRun = true;
        if ((changed & 3) == 2) {
            shouldRun = false;
        }
        if (!(shouldRun || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        StatisticsState state = this.screenState;
        boolean enabled = state.isEnabled();
        // Reads the value provided through LocaleTheme.colorsLocal at this point in the tree. The
        // cast to AppColors throws if a different type was provided.
        Object themeColors = composer.consume(LocaleTheme.colorsLocal);
        long value = ((AppColors) themeColors).getTopBarColor();
        TextSpecs title = state.getTitle();
        StatisticsScreenKt.TopBar(enabled, this.colors, null, value, this.onBackClick, title, composer, 0);
        return Unit.INSTANCE;
    }
}
