/*
 * Wires the referral feature into the redux store: install binds each action type to an effect
 * handler, and configure adds two named states that run the loading effects. Every handler is
 * built with this store and reaches the effect handler through its middleware field. Every
 * registration uses the CANCEL_PREVIOUS policy.
 */
package app.referral

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class ReferralProgramStore(
    val middleware: ReferralEffectHandler,
) : Middleware {

    /**
     * Registers fourteen action handlers on the given scope and returns that same scope through
     * apply; each handler gets this store.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<ReferralAction.ShareClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShareClickedEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.LogInClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LogInClickedEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.RegisterClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ClaimGiftEffect(this@ReferralProgramStore),
        )

        // LoadCode is also matched in configure, so this action is bound both to LoadCodeEffect
        // here and to LoadCodeStateEffect in the loadReferralCode state.
        onAction<ReferralAction.LoadCode>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadCodeEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.TermsClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ResetCodeEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.AmazonTermsClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadGiftInfoEffect2(this@ReferralProgramStore),
        )

        onAction<ReferralAction.ScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShowErrorEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.ErrorViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ErrorViewedEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.LogInPopUpDismissed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LogInPopUpDismissedEffect(this@ReferralProgramStore),
        )

        // The only action here from outside the referral actions: the deep-link loaded action goes
        // to ForwardedActionEffect.
        onAction<DeepLinkAction.Loaded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ForwardedActionEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BackClickedEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.RetryClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = CheckCodeStateEffect(this@ReferralProgramStore),
        )

        // LoadGiftInfo is likewise matched again in configure, in the loadReferralGiftInfo state.
        onAction<ReferralAction.LoadGiftInfo>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadGiftInfoEffect(this@ReferralProgramStore),
        )

        onAction<ReferralAction.ExploreStoreClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ExploreStoreClickedEffect(this@ReferralProgramStore),
        )
    }

    /**
     * Runs the base configuration first, then defines two states whose predicate is always true,
     * so their cases apply whatever the global state is.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Named jobs that load the referral code and the gift info
        flowMibeRioBuilder.defineStateWithCases({ true }, "loadReferralCode") {
            // Builds a new LoadCodeStateEffect on each LoadCode action and passes it the current
            // state; the action itself is ignored.
            onAction<ReferralAction.LoadCode>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                LoadCodeStateEffect<GlobalState>(this@ReferralProgramStore).handle(state)
            }
        }

        flowMibeRioBuilder.defineStateWithCases({ true }, "loadReferralGiftInfo") {
            // Same shape as the code state above: a new LoadGiftInfoStateEffect per LoadGiftInfo
            // action, given only the state.
            onAction<ReferralAction.LoadGiftInfo>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                LoadGiftInfoStateEffect<GlobalState>(this@ReferralProgramStore).handle(state)
            }
        }
    }
}
