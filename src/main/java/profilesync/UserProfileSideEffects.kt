/*
 * Routes consent-screen actions to the injected ConsentsHandler, one handler call per action, with
 * HomeScreenOpened passed through ConsentsSideEffect so it can check state first. install uses
 * apply, so it returns the same scope it was given after registering the handlers.
 */
package profilesync

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.consents.AgreeClicked
import app.consents.ConsentsHandler
import app.consents.HomeScreenOpened
import app.consents.PrivacyPolicyClicked
import app.consents.SkipClicked
import app.consents.ThirdPartySolutionsClicked
import app.consents.Viewed
import javax.inject.Inject
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class UserProfileSideEffects @Inject constructor(
    val middleware: ConsentsHandler,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ) =
        sideEffectsScope.apply {
            // The effect receives this instance, not the handler, and reaches ConsentsHandler
            // through the middleware field; it makes state checks that the plain lambdas here do
            // not.
            onAction<HomeScreenOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConsentsSideEffect(this@UserProfileSideEffects),
            )

            // Viewed, AgreeClicked and SkipClicked pass the consent type they carry to the handler.
            onAction<Viewed>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.openConsentDetails(action.consentType)
            }

            // подписка на сами действия пользователя по кнопкам
            onAction<AgreeClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.saveConsent(action.consentType)
            }

            onAction<SkipClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.loadConsentStatus(action.consentType)
            }

            // These two actions carry no data, so the handler calls take no arguments and ignore
            // state.
            onAction<ThirdPartySolutionsClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                middleware.onBackClicked()
            }

            onAction<PrivacyPolicyClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                middleware.onNextClicked()
            }
        }
}
