package app.statistics.cards;

import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsMainContentEffect5;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState.ContentState;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that captures the scope, the content state and the open source at construction.
 * Every invocation builds a new StatisticsMainContentEffect5 and hands it to kotlinx.coroutines.BuildersKt.launch.
 */
public final class LaunchStatisticsAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope viewModelScope;

    public final ContentState screenState;

    public final OpenStatisticsSource source;

    public LaunchStatisticsAction(kotlinx.coroutines.CoroutineScope viewModelScope, ContentState screenState, OpenStatisticsSource source) {
        this.viewModelScope = viewModelScope;
        this.screenState = screenState;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        StatisticsMainContentEffect5 vmBlock = new StatisticsMainContentEffect5(this.screenState, this.source, null);
        kotlinx.coroutines.BuildersKt.launch(this.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, vmBlock);
        return Unit.INSTANCE;
    }
}
