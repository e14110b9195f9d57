/*
 * Assisted factory for StepsStatsViewModel. create() combines the caller's
 * StepStatisticsCallSource with three values pulled from the ProviderHolder: the
 * GlobalStateMachine, the steps dashboard mapper and the UiEffectsProvider. Each call reads those
 * providers again and returns a new view model.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps;

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource;

import redux.UiEffectsProvider;
import steps.dashboard.ProviderHolder;
import app.chat.factory.GlobalStateMachine;
import app.bracelets.steps.StepsStatsDashboardViewStateMapper;

public final class StepsDashboardFactory implements StepsStatsViewModel.Factory {
    public final ProviderHolder providerHolder;

    public StepsDashboardFactory(ProviderHolder providerHolderProvider) {
        providerHolder = providerHolderProvider;
    }

    @Override
    public final StepsStatsViewModel create(StepStatisticsCallSource callSource) {
        ProviderHolder providerHolder = this.providerHolder;
        GlobalStateMachine stateMachine = providerHolder.provider.get();
        // reportFactory returns Object here, so its result is cast. Anything other than a
        // StepsStatsDashboardViewStateMapper throws ClassCastException.
        StepsStatsDashboardViewStateMapper mapper = (StepsStatsDashboardViewStateMapper) providerHolder.reportFactory.get();
        UiEffectsProvider effects = providerHolder.uiEffectsProvider.get();
        return new StepsStatsViewModel(callSource, stateMachine, mapper, effects);
    }
}
