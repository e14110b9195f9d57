/*
 * Dagger factory that, per get(), reads a GlobalStateMachine, a SleepStatsViewStateMapper and a
 * UiEffectsProvider from its three providers in that order. It returns a new
 * BandDebugSleepStatsPanelViewModel built from them and caches no instance.
 */
package app.ui.screens2;

import app.chat.factory.GlobalStateMachine;
import app.longvideo.player.SleepStatsViewStateMapperProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import redux.UiEffectsProvider;

public final class SleepStatsFactory implements Factory {
    /**
     * Read only inside get(), never in the constructor, so whatever stands behind it is first
     * resolved at the first get() call.
     */
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final SleepStatsViewStateMapperProvider viewStateMapperProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    /**
     * stateMachineProvider arrives as DelegateFactory and is stored as a Provider.
     */
    public SleepStatsFactory(
            DelegateFactory stateMachineProvider,
            SleepStatsViewStateMapperProvider viewStateMapperProvider,
            Provider uiEffectsProviderProvider
    ) {
        this.stateMachineProvider = stateMachineProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine stateMachine = stateMachineProvider.get();
        // viewStateMapperProvider must return a SleepStatsViewStateMapper, or the cast throws
        // ClassCastException.
        SleepStatsViewStateMapper viewStateMapper = (SleepStatsViewStateMapper) viewStateMapperProvider.get();
        UiEffectsProvider uiEffectsProvider = uiEffectsProviderProvider.get();
        // Arguments follow the order in which the providers were read: state machine, mapper, then
        // UI effects.
        return new BandDebugSleepStatsPanelViewModel(stateMachine, viewStateMapper, uiEffectsProvider);
    }
}
