/*
 * ViewModel that pairs an injected props provider with a StepTrackerSource, which the caller must
 * pass through Factory.create.
 */
package com.jalvivo.obvibex.steptracker.screens.permissions

import androidx.lifecycle.ViewModel
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import steptracker.permissions.PhysicalActivityPropsProvider

class PhysicalActivityViewModel @AssistedInject constructor(
    val propsProvider: PhysicalActivityPropsProvider,
    @Assisted val source: StepTrackerSource
) : ViewModel() {

    /**
     * Dagger generates this factory; create supplies only the assisted source.
     */
    @AssistedFactory
    interface Factory {
        fun create(source: StepTrackerSource): PhysicalActivityViewModel
    }
}
