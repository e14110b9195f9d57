package app.referral

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.FlowMibeRioBuilder
import app.miberio.dsl.SideEffectsScope
import redux.Middleware
import redux.ReduxAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Routes referral actions to effect handlers. Each effect receives this store and reaches the
 * handler through its middleware property.
 */
class ReferralProgramStore(
    val middleware: ReferralEffectHandler,
) : Middleware {

    override fun sideEffects(
        sideEffectsScope: SideEffectsScope<GlobalState, GlobalState, ReduxAction>,
    ): SideEffectsScope<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every registration uses CANCEL_PREVIOUS, so a new matching action replaces one still
        // being handled.
        onActionInState<ReferralAction.ShareClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ShareClickedEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.LogInClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = LogInClickedEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.RegisterClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ClaimGiftEffect(this@ReferralProgramStore),
        )

        // LoadCode also starts a named reducer job below, so one dispatch runs both this effect
        // and that job.
        onActionInState<ReferralAction.LoadCode>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = LoadCodeEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.TermsClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ResetCodeEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.AmazonTermsClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = LoadGiftInfoEffect2(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.ScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ShowErrorEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.ErrorViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ErrorViewedEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.LogInPopUpDismissed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = LogInPopUpDismissedEffect(this@ReferralProgramStore),
        )

        // The deep-link Loaded action is not a ReferralAction, but it is still routed through this
        // store.
        onActionInState<DeepLinkAction.Loaded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ForwardedActionEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = BackClickedEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.RetryClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = CheckCodeStateEffect(this@ReferralProgramStore),
        )

        // LoadGiftInfo also starts a named reducer job below, in addition to this effect.
        onActionInState<ReferralAction.LoadGiftInfo>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = LoadGiftInfoEffect(this@ReferralProgramStore),
        )

        onActionInState<ReferralAction.ExploreStoreClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ExploreStoreClickedEffect(this@ReferralProgramStore),
        )
    }

    override fun reducer(flowMibeRioBuilder: FlowMibeRioBuilder<GlobalState, ReduxAction>) {
        // Runs the inherited reducer setup first. Dropping this call would skip whatever
        // Middleware registers by default.
        super.reducer(flowMibeRioBuilder)
        // Named jobs that load the referral code and the gift info
        flowMibeRioBuilder.onAction(
            { action: ReduxAction -> action is ReferralAction.LoadCode },
            "loadReferralCode",
        ) { middleware.loadReferralCode() }

        // Matching is a plain type check, so any LoadGiftInfo instance starts this job whatever
        // its fields hold.
        flowMibeRioBuilder.onAction(
            { action: ReduxAction -> action is ReferralAction.LoadGiftInfo },
            "loadReferralGiftInfo",
        ) { middleware.loadReferralGiftInfo() }
    }
}
