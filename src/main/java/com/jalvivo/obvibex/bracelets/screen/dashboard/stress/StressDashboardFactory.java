/*
 * Assisted factory for StressDashboardViewModel. create() pairs the caller's
 * StressDashboardCallSource with the GlobalStateMachine and the stress dashboard mapper taken from
 * the StressDashboardProviderHolder. Each call reads the providers again and returns a new view
 * model.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress;

import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource;

import app.chat.factory.GlobalStateMachine;
import stresslevel.StressDashboardProviderHolder;
import stress2.StressLevelStatsDashboardViewStateMapper;

public final class StressDashboardFactory implements StressDashboardViewModel.StressDashboardViewModelFactory {
    public final StressDashboardProviderHolder providerHolder;

    public StressDashboardFactory(StressDashboardProviderHolder providerHolderProvider) {
        providerHolder = providerHolderProvider;
    }

    @Override
    public final StressDashboardViewModel create(StressDashboardCallSource callSource) {
        StressDashboardProviderHolder providerHolder = this.providerHolder;
        GlobalStateMachine stateMachine = providerHolder.provider.get();
        // mapperProvider returns Object here, so its result is cast. Anything other than a
        // StressLevelStatsDashboardViewStateMapper throws ClassCastException.
        StressLevelStatsDashboardViewStateMapper mapper = (StressLevelStatsDashboardViewStateMapper) providerHolder.mapperProvider.get();
        return new StressDashboardViewModel(callSource, stateMachine, mapper);
    }
}
