/*
 * Sets a WithdrawStreamChatConsentFragment's viewModelFactory from dependency, and when handling
 * OpenWelcome it calls saveParams on the middleware's actions object.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OpenWelcome
import app.miberio.dsl.ReduceHandler
import app.ui.screens.WithdrawConsentStore_Factory
import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.withdraw.WithdrawStreamChatConsentFragment
import dagger.android.AndroidInjector

internal class WithdrawStreamChatConsentInjector :
    ReduceHandler<OpenWelcome, GlobalState, ReduxAction>,
    AndroidInjector<WithdrawStreamChatConsentFragment> {
    // The middleware when used as a side effect, the view model factory when used as an injector.
    @JvmField var dependency: Any? = null

    /**
     * dependency must be a WithdrawConsentStore_Factory here, and a null or differently typed
     * value makes the cast throw.
     */
    override fun inject(instance: WithdrawStreamChatConsentFragment) {
        instance.viewModelFactory = (dependency as WithdrawConsentStore_Factory)
    }

    /**
     * In this role dependency must be the OnboardingDebugMiddleware.
     */
    override suspend fun reduce(action: OpenWelcome, state: GlobalState) {
        (dependency as OnboardingDebugMiddleware).onboardingDebugMiddleware.saveParams()
    }
}
