/*
 * Dagger factory whose get() builds a new object on every call from two untyped providers, with
 * the index deciding how the provider values are cast and combined.
 */
package app.dalbefen

import app.bmi.BmiCalculator
import app.chat.factory.GlobalStateMachine
import app.onboarding.targetweight.TargetWeightViewStateMapper as TargetWeightMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import app.locale.formatting.LocalizedStrings

// Builds either the health notice store or the target weight mapper, chosen by index
internal class DalbeFenFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    /**
     * Any index other than 0, negatives included, falls to the target weight branch.
     */
    override fun get(): Any = when (index) {
        0 -> {
            // These casts assume the providers were wired for this index, and a mismatched
            // provider throws ClassCastException here.
            val store = firstProvider.get() as GlobalStateMachine
            val mapper = secondProvider.get() as DalbeFenDependencies
            // The store wraps the global state flow and maps it through DalbeFenStateFunction.
            DalbeFenStore(
                stateFlow = store.state,
                mapper = DalbeFenStateFunction(
                    deps = mapper,
                ),
            )
        }
        else -> TargetWeightMapper(
            actionDispatcher = firstProvider.get() as ActionDispatcher,
            bmiCalculator = BmiCalculator,
            localizationProvider = secondProvider.get() as LocalizedStrings,
        )
    }
}
