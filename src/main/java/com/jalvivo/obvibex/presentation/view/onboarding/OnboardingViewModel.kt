package com.jalvivo.obvibex.presentation.view.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvivo.obvibex.presentation.view.onboarding.navigation.OnboardingNavigator
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep

/**
 * The onboarding screen's state holder. Start goes from the start screen through the three
 * numbered steps to the finish; back goes one step back, and from the start screen leaves the
 * onboarding. A user who has registered gets no login button; the button opens the email login.
 */
class OnboardingViewModel(private val navigator: OnboardingNavigator) {

    private val steps = listOf(
        OnboardingStep.InitialStep,
        OnboardingStep.StepOne,
        OnboardingStep.StepTwo,
        OnboardingStep.StepThree,
        OnboardingStep.StepFinished
    )

    private val state = MutableLiveData(OnboardingState())

    fun state(): LiveData<OnboardingState> = state

    fun start(pushId: String?, appVersion: String, source: OnboardingSource) {
        val hideLogin = source != OnboardingMode.START_SCREEN_UNREGISTERED
        show(OnboardingStep.InitialStep, OnboardingConfig(hideLogin = hideLogin))
    }

    fun onStartClick() {
        val index = steps.indexOf(current().step)
        if (index >= 0 && index < steps.lastIndex) show(steps[index + 1], current().config)
    }

    fun onBackClick() {
        val index = steps.indexOf(current().step)
        if (index > 0) show(steps[index - 1], current().config) else navigator.close()
    }

    fun onLoginClick() {
        navigator.openLogin()
    }

    private fun current(): OnboardingState = state.value ?: OnboardingState()

    private fun show(step: OnboardingStep, config: OnboardingConfig) {
        state.value = OnboardingState(step, step.stepNumber ?: 0, config)
    }
}
