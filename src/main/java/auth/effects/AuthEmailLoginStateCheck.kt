/*
 * Builds the argument list for the middleware's loginWithConsents call from the global state. It
 * reads user, consent, purchase, hardware and onboarding values straight from GlobalState. The
 * handler relies on casts, so it only completes when the auth and resolution states already have
 * the expected subtypes.
 */
package auth.effects

import app.band.state.SimpleOption
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.StateHandler
import app.scale.ScanMode
import auth.events.LoginState
import app.di.factory4.PridaTroState

internal class AuthEmailLoginStateCheck<InputState>(
    private val host: AuthFlowMiddleware
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        // Throws ClassCastException unless the state is already Resolved.
        val pridaTroState = state.pridaTroState as PridaTroState.Resolved
        val authState = state.authState as LoginState.EmailLoginState
        FeatureAccessStateFactory.create(state)
        // Throws IllegalArgumentException when there is no purchase state, so this handler fails
        // rather than log in without billing data.
        val purchaseState = requireNotNull(state.billingState.purchaseState)
        val isOptionB = state.braceletsState.onboardingFlow == SimpleOption.OptionB

        host.middleware.loginWithConsents(
            userState = state.userState,
            consentsState = state.consentsState,
            pridaTroState = pridaTroState,
            authSource = authState.authSource,
            purchaseState = purchaseState,
            hasBandConfig = state.hardwareState.hasBandConfig,
            hasScaleConfig = state.hardwareState.hasScaleConfig,
            isShownOptionB = isOptionB,
            isQrCodeMode = state.scaleState.onboardingFlow is ScanMode.QrCode,
        )
    }
}
