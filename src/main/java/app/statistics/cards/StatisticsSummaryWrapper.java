/*
 * Composable lambda that replays TopBar with the enabled flag, t0_2 value, modifier, long value,
 * click callback and title captured at construction. The trailing int is dropped.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import text.TextSpecs;

import app.ui.modifier.t0_2;

public final class StatisticsSummaryWrapper implements Function2 {
    public final boolean enabled;

    public final t0_2 colors;

    public final Modifier modifier;

    /**
     * Passed as TopBar's fourth argument; StatisticsTitleContent fills that same slot with the
     * theme's top bar color.
     */
    public final long value;

    public final Function0 onClick;

    public final TextSpecs title;

    /**
     * The order mirrors TopBar's parameters, which invoke forwards by position.
     */
    public StatisticsSummaryWrapper(boolean enabled, t0_2 colors, Modifier modifier, long value, Function0 onClick, TextSpecs title, int i) {
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The incoming changed value is ignored; the flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.TopBar(this.enabled, this.colors, this.modifier, this.value, this.onClick, this.title, composer, i);
        return Unit.INSTANCE;
    }
}
