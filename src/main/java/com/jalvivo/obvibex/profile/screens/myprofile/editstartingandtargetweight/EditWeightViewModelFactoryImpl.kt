/*
 * Builds an EditWeightViewModel on each call from the holder's state machine and mapper
 * dependencies, wrapping the mapper together with the section and source in a WeightStateLambda
 * that serves as the view model's mapping function.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight

import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import profile.editweight.ViewModelHolder
import profile.editweight.WeightMapperDependencies
import app.ui.components.WeightStateLambda

internal class EditWeightViewModelFactoryImpl(
    private val dependencies: ViewModelHolder
) : EditWeightViewModel.EditWeightViewModelFactory {
    override fun create(
        section: EditWeightSection,
        source: EditWeightOpenSource
    ): EditWeightViewModel {
        val store = dependencies.stateMachineProvider.get()
        // This provider is read on every create call, and the cast throws ClassCastException if it
        // yields another type; the state machine provider needs no cast.
        val mapper = dependencies.viewModelFactory.get() as WeightMapperDependencies
        return EditWeightViewModel(
            stateProvider = store.state,
            mapper = WeightStateLambda(mapper, section, source),
        )
    }
}
