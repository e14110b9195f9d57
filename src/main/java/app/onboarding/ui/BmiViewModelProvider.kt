/*
 * Builds a view-model provider factory whose producer lambda reads the fragment's navigator and
 * casts it to the onboarding state store.
 */
package app.onboarding.ui

import com.jalvivo.obvibex.onboarding.screens.bmi.BmiFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class BmiViewModelProvider(private val fragment: BmiFragment) {
    operator fun invoke(): SimpleViewModelProviderFactory<*> {
        // The cast runs each time the lambda is invoked, and throws if the navigator's value is
        // not a store.
        return SimpleViewModelProviderFactory(
            { fragment.navigator.get() as OnboardingStateStore }
        )
    }
}
