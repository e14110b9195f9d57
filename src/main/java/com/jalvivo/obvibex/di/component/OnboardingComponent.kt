package com.jalvivo.obvibex.di.component

import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingViewModel
import com.jalvivo.obvibex.presentation.view.onboarding.navigation.OnboardingNavigator

/**
 * One onboarding screen's injection: its navigator and its view model over that navigator, made
 * once for the screen.
 */
class OnboardingComponent {

    private val navigator by lazy { OnboardingNavigator() }

    private val viewModel by lazy { OnboardingViewModel(navigator) }

    fun inject(activity: OnboardingActivity) {
        activity.navigator = navigator
        activity.onboardingViewModel = viewModel
    }
}
