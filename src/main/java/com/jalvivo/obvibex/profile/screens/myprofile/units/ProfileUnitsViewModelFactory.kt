package com.jalvivo.obvibex.profile.screens.myprofile.units

import app.bracelets.sync.ProfileUnitsStateHolder
import app.bracelets.sync.ProfileUnitsViewStateMapper
import app.bracelets.sync.mapToViewState
import app.calorie.editmeal.EditMealFactory
import app.chat.factory.GlobalStateMachine

/**
 * The fragment calls its injected factory with the source of the measurement system. The units
 * injector builds that factory over the global store and the units view state mapper's factory
 * (`ViewModelFactory(actionDispatcher)`), so the view model is the store's state mapped to the
 * units view state; each call builds a new one. Written from the fragment's and injector's calls.
 */
internal operator fun EditMealFactory.invoke(source: MeasurementDepSource): ProfileUnitsStateHolder {
    val globalStateMachine = storeProvider.get() as GlobalStateMachine
    val mapper = globalFactory.get() as ProfileUnitsViewStateMapper
    return when (source) {
        MeasurementDepSource.SET_UP_REDUX -> ProfileUnitsStateHolder(globalStateMachine.state, mapper::mapToViewState)
    }
}
