/*
 * Combines three entry points that all act through the single target field. handle starts a
 * firmware download from the hardware state and the feature access state. reduce forwards a
 * SkipClicked consent type to the user profile middleware. inject gives the onboarding fragment
 * its view model factory. Each entry point casts target to a different type, so the object passed
 * in must implement the type the called method expects.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.consents.SkipClicked
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.fasting.screens.onboarding.FastingOnboardingFragment
import dagger.android.AndroidInjector
import fasting.ui.OnboardingViewModelProvider
import redux.Middleware
import profilesync.UserProfileSideEffects

@Suppress("UNCHECKED_CAST")

class OnboardingEffectHandler :
    StateHandler<Any?>, AndroidInjector<FastingOnboardingFragment>, ReduceHandler<Any?, Any?, Any?> {
    /**
     * This is set only by the Middleware constructor. With the no-arg constructor it stays null,
     * and every method's cast then throws.
     */
    var target: Any? = null

    /**
     * Leaves target null, so this instance must not be used until target is assigned.
     */
    constructor()

    constructor(target: Middleware) {
        this.target = target
    }

    override suspend fun handle(storeInstance: Any?) {
        storeInstance as GlobalState
        with(target as AppDependencies) {
            bandFirmwareUpdateMiddleware.startFirmwareDownload(
                hardwareState = storeInstance.hardwareState,
                featureAccessState = storeInstance.toFeatureAccessState()
            )
        }
    }

    override suspend fun reduce(action: Any?, state: Any?) {
        action as SkipClicked
        state as GlobalState
        with(target as UserProfileSideEffects) {
            this.middleware.onSkipClicked(action.consentType)
        }
    }

    override fun inject(instance: FastingOnboardingFragment?) {
        // The !! throws if the injector is handed a null fragment.
        instance!!.viewModelFactory = target as OnboardingViewModelProvider
    }

}
