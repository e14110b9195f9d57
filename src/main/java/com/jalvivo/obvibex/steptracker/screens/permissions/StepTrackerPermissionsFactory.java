/*
 * Creates PhysicalActivityViewModel instances for a step-tracker source, taking a props provider
 * from the ProviderHolder module on every create call.
 */
package com.jalvivo.obvibex.steptracker.screens.permissions;

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource;

import steptracker.permissions.PhysicalActivityPropsProvider;
import steptracker.permissions.ProviderHolder;

public final class StepTrackerPermissionsFactory implements PhysicalActivityViewModel.Factory {
    public final ProviderHolder module;

    public StepTrackerPermissionsFactory(ProviderHolder module) {
        this.module = module;
    }

    @Override
    public final PhysicalActivityViewModel create(StepTrackerSource stepTrackerSource) {
        // The module's provider result is cast; a value of another type throws ClassCastException.
        PhysicalActivityPropsProvider physicalActivityPropsProvider = (PhysicalActivityPropsProvider) this.module.provider.get();
        return new PhysicalActivityViewModel(physicalActivityPropsProvider, stepTrackerSource);
    }
}
