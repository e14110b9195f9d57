package app.onboarding.debug2

import redux.ReduxAction
import app.consent.withdraw3.WithdrawScaleConsentViewModelFactory
import app.chat.factory.GlobalState
import app.onboarding.FullAutoSkipClicked
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.personaldata.screens.consent.scale.WithdrawScaleConsentFragment
import dagger.android.AndroidInjector

internal class WithdrawScaleConsentInjector : ReduceHandler<FullAutoSkipClicked, GlobalState, ReduxAction>, AndroidInjector<WithdrawScaleConsentFragment> {
    // The middleware when used as a side effect, the presenter factory when used as an injector.
    var dependency: Any? = null

    /**
     * dependency must be a WithdrawScaleConsentViewModelFactory here, or the cast throws.
     */
    override fun inject(instance: WithdrawScaleConsentFragment) {
        instance.viewModelProvider = dependency as WithdrawScaleConsentViewModelFactory
    }

    /**
     * dependency must be the OnboardingDebugMiddleware here; FullAutoSkipClicked leads to
     * resetAll.
     */
    override suspend fun reduce(action: FullAutoSkipClicked, state: GlobalState) {
        (dependency as OnboardingDebugMiddleware).onboardingDebugMiddleware.resetAll()
    }
}
