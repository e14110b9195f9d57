package app.ui.screens2;

import app.chat.factory.GlobalStateMachine;
import app.longvideo.player.SleepStatsViewStateMapperProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import redux.UiEffectsProvider;

public final class SleepStatsFactory implements Factory {
    public final Provider<GlobalStateMachine> repositoryProvider;
    public final SleepStatsViewStateMapperProvider timeProvider;
    public final Provider<UiEffectsProvider> flowProvider;

    /**
     * repositoryProvider arrives as DelegateFactory and is stored as a Provider.
     */
    public SleepStatsFactory(
            DelegateFactory repositoryProvider,
            SleepStatsViewStateMapperProvider timeProvider,
            Provider flowProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.timeProvider = timeProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine repository = repositoryProvider.get();
        // timeProvider must return a SleepStatsViewStateMapper, or the cast throws
        // ClassCastException.
        SleepStatsViewStateMapper timeSource = (SleepStatsViewStateMapper) timeProvider.get();
        UiEffectsProvider flow = flowProvider.get();
        return new BandDebugSleepStatsPanelViewModel(repository, timeSource, flow);
    }
}
