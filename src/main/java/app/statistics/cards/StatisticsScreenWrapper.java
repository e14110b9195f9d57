/*
 * Composable lambda that replays RefreshableContent with ten values captured at construction,
 * including a lazy list state and a coroutine scope that are handed on unchanged. The trailing int
 * constructor argument is not stored, and every render uses the same flags no matter what the
 * caller passes.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState.ContentState;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticsScreenWrapper implements Function2 {
    public final ContentState screenState;

    public final Modifier modifier;

    public final androidx.compose.foundation.layout.PaddingValues colors;

    public final OpenStatisticsSource source;

    public final Function0 onBackClick;

    public final Function0 onWeightClick;

    public final Function0 onBandClick;

    public final androidx.compose.foundation.lazy.LazyListState bundle;

    /**
     * The scope is forwarded unchanged, and this wrapper launches nothing in it itself.
     */
    public final kotlinx.coroutines.CoroutineScope viewModelScope;

    public final Function0 onHistoryClick;

    /**
     * The values are stored and later forwarded in exactly this order. onBackClick, onWeightClick,
     * onBandClick and onHistoryClick are all Function0, so swapping any two compiles but misroutes
     * clicks.
     */
    public StatisticsScreenWrapper(ContentState screenState, Modifier modifier, androidx.compose.foundation.layout.PaddingValues colors, OpenStatisticsSource source, Function0 onBackClick, Function0 onWeightClick, Function0 onBandClick, androidx.compose.foundation.lazy.LazyListState bundle, kotlinx.coroutines.CoroutineScope viewModelScope, Function0 onHistoryClick, int i) {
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
        // The incoming changed value is ignored; the flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsScreenKt.RefreshableContent(this.screenState, this.modifier, this.colors, this.source, this.onBackClick, this.onWeightClick, this.onBandClick, this.bundle, this.viewModelScope, this.onHistoryClick, composer, i);
        return Unit.INSTANCE;
    }
}
