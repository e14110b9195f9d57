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
    /**
     * apply returns the same sideEffectsScope after the registrations.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ) =
        sideEffectsScope.apply {
            // The home-screen handler is a ReduceHandler object rather than a lambda.
            // this@UserProfileSideEffects is needed because inside apply, this is the scope. The
            // handler reaches ConsentsHandler through the middleware property.
            onActionInState(
                action = just(HomeScreenOpened::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ConsentsSideEffect(this@UserProfileSideEffects)
            )

            // Viewed, AgreeClicked and SkipClicked pass the current consentsState to the handler.
            onActionInState(
                action = just(Viewed::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> middleware.onConsentsViewed(state.consentsState) },
            )

            // подписка на сами действия пользователя по кнопкам
            onActionInState(
                action = just(AgreeClicked::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> middleware.onAgreeClicked(state.consentsState) },
            )

            onActionInState(
                action = just(SkipClicked::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> middleware.onSkipClicked(state.consentsState) },
            )

            // These two handlers ignore both action and state, so the calls depend only on the
            // action arriving.
            onActionInState(
                action = just(ThirdPartySolutionsClicked::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, _ -> middleware.onThirdPartySolutionsClicked() },
            )

            onActionInState(
                action = just(PrivacyPolicyClicked::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, _ -> middleware.onPrivacyPolicyClicked() },
            )
        }
}
