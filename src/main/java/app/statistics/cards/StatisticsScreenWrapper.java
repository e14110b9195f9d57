package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState.ContentState;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;
import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one RefreshableContent call and replays them on each invocation. The
 * trailing int constructor argument is not kept.
 */
public final class StatisticsScreenWrapper implements Function2 {
    public final ContentState screenState;

    public final Modifier modifier;

    public final x1.i2_2 colors;

    public final OpenStatisticsSource source;

    public final Function0 onBackClick;

    public final Function0 onWeightClick;

    public final Function0 onBandClick;

    public final z1.t0_2 bundle;

    public final ng2.m0_2 viewModelScope;

    public final Function0 onHistoryClick;

    public StatisticsScreenWrapper(ContentState screenState, Modifier modifier, x1.i2_2 colors, OpenStatisticsSource source, Function0 onBackClick, Function0 onWeightClick, Function0 onBandClick, z1.t0_2 bundle, ng2.m0_2 viewModelScope, Function0 onHistoryClick, int i) {
        this.screenState = screenState;
        this.modifier = modifier;
        this.colors = colors;
        this.source = source;
        this.onBackClick = onBackClick;
        this.onWeightClick = onWeightClick;
        this.onBandClick = onBandClick;
        this.bundle = bundle;
        this.viewModelScope = viewModelScope;
        this.onHistoryClick = onHistoryClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The incoming changed value is ignored; the flags always come from r3_2.b(1).
        int i = r3_2.b(1);
        StatisticsScreenKt.RefreshableContent(this.screenState, this.modifier, this.colors, this.source, this.onBackClick, this.onWeightClick, this.onBandClick, this.bundle, this.viewModelScope, this.onHistoryClick, composer, i);
        return Unit.INSTANCE;
    }
}
