package app.statistics.cards;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;
import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.scope.r4_2;

/**
 * Replays one StatisticsScreen call with two captured state values, the source and five callbacks,
 * in that order. The trailing int constructor argument is not stored.
 */
public final class StatisticsActionsWrapper implements Function2 {
    public final r4_2 first;
    public final r4_2 second;
    public final OpenStatisticsSource source;
    public final Function0 onWeightClick;
    public final Function0 onBandClick;
    public final Function0 onBackClick;
    public final Function0 onHistoryClick;
    public final Function0 onMoreClick;

    public StatisticsActionsWrapper(r4_2 first, r4_2 second, OpenStatisticsSource source, Function0 onWeightClick, Function0 onBandClick, Function0 onBackClick, Function0 onHistoryClick, Function0 onMoreClick, int i) {
        this.first = first;
        this.second = second;
        this.source = source;
        this.onWeightClick = onWeightClick;
        this.onBandClick = onBandClick;
        this.onBackClick = onBackClick;
        this.onHistoryClick = onHistoryClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The flags come from r3_2.b with a fixed constant; the incoming changed value is not
        // used.
        int i = r3_2.b(24577);
        StatisticsScreenKt.StatisticsScreen(this.first, this.second, this.source, this.onWeightClick, this.onBandClick, this.onBackClick, this.onHistoryClick, this.onMoreClick, composer, i);
        return Unit.INSTANCE;
    }
}
