/*
 * Builds a CurrentWeightViewModel on each call from the screen dependencies' state machine and
 * mapper, binding the mapper to the given tap source through MapToViewStateFunction.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.currentweight

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import currentweight.ScreenDependencies
import currentweight.CurrentWeightViewStateMapper
import currentweight.MapToViewStateFunction
import app.chat.factory.GlobalStateMachine

internal class CurrentWeightViewModelFactoryImpl(
    private val dependencies: ScreenDependencies
) : CurrentWeightViewModel.CurrentWeightViewModelFactory {
    override fun create(source: AddWeightTapSource): CurrentWeightViewModel {
        // Both providers are read on every create call, and each cast throws ClassCastException if
        // its provider yields another type.
        val store = dependencies.repository.get() as GlobalStateMachine
        val mapper = dependencies.factory.get() as CurrentWeightViewStateMapper
        return CurrentWeightViewModel(
            stateProvider = store.state,
            mapper = MapToViewStateFunction(mapper, source),
        )
    }
}
