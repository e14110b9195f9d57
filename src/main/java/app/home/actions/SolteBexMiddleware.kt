package app.home.actions

import app.analytics3.NotificationPermissionMiddleware
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Registers the personal plan side effects, delegating them to the [SolteBexItemsMiddleware]
 * and the [SolteBexContentMiddleware].
 */
class SolteBexMiddleware(
    val itemsMiddleware: SolteBexItemsMiddleware,
    val contentMiddleware: SolteBexContentMiddleware,
    val notificationPermissionMiddleware: NotificationPermissionMiddleware
) : Middleware {

    /**
     * One policy for every registration below. Changing it changes how each handler behaves when
     * its action arrives again while an earlier run is still going.
     */
    private val execution = ExecutionPolicy.CANCEL_PREVIOUS

    /**
     * One line per action class, each mapped to exactly one effect handler. The builder block is
     * the apply receiver, so onAction adds each handler to sideEffectsScope. Each handler gets this whole middleware rather than a
     * single delegate, so it can reach itemsMiddleware, contentMiddleware or
     * notificationPermissionMiddleware as its action needs. To add an action, write a
     * ReduceHandler for it and register it here. Without a registration it has no side effect from
     * this middleware.
     */
    @Suppress("LongMethod")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {

        onAction<HomeAction.Load>(execution, CheckoutEffect(this@SolteBexMiddleware))

        onAction<HomeAction.LoadingFailed>(execution, DismissEffect(this@SolteBexMiddleware))

        onAction<HomeAction.Viewed>(execution, StartPurchaseEffect(this@SolteBexMiddleware))

        onAction<HomeAction.CheckUserRestrictions>(execution, OfflineModeEffect(this@SolteBexMiddleware))

        onAction<HomeAction.UnlockContent>(execution, ContentUpdateEffect(this@SolteBexMiddleware))

        onAction<HomeAction.ShowUpdateResult>(execution, HandleErrorEffect(this@SolteBexMiddleware))

        onAction<HomeAction.CreateTicketToZenDesk>(execution, ReportErrorEffect(this@SolteBexMiddleware))

        onAction<HomeAction.BriroRaClicked>(execution, ItemsReloadEffect(this@SolteBexMiddleware))

        onAction<HomeAction.FitnessAuthAction.AuthorizeFitClicked>(execution, ItemsRefreshEffect(this@SolteBexMiddleware))

        onAction<HomeAction.WebTagClicked>(execution, ItemsFetchEffect(this@SolteBexMiddleware))

        onAction<HomeAction.CalorieTrackerClicked>(execution, ItemsSyncEffect(this@SolteBexMiddleware))

        onAction<HomeAction.FastingClicked>(execution, SyncUserEffect(this@SolteBexMiddleware))

        onAction<HomeAction.StepTrackerClicked>(execution, LoadEffectHandler(this@SolteBexMiddleware))

        onAction<HomeAction.CbtChapterClicked>(execution, ItemsLoadPageEffect(this@SolteBexMiddleware))

        onAction<HomeAction.DiabetesFitnessTipsClicked>(execution, RefreshEffect(this@SolteBexMiddleware))

        onAction<HomeAction.FensaRiaClicked>(execution, ItemsSelectEffect(this@SolteBexMiddleware))

        onAction<HomeAction.IntercomChatClicked>(execution, SendPurchaseEffect(this@SolteBexMiddleware))

        onAction<HomeAction.OpenIntercomChat>(execution, TrackPurchaseEffect(this@SolteBexMiddleware))

        onAction<HomeAction.SupportClicked>(execution, SupportClickHandler(this@SolteBexMiddleware))

        onAction<HomeAction.CachedTrainingsClicked>(execution, ResetEffect(this@SolteBexMiddleware))

        onAction<HomeAction.CollectionWorkoutsClicked>(execution, OpenCollectionEffect(this@SolteBexMiddleware))

        onAction<HomeAction.LockedContentViewed>(execution, ClearCacheEffect(this@SolteBexMiddleware))

        onAction<HomeAction.RecommendedWorkoutClicked>(execution, FinishEffect(this@SolteBexMiddleware))

        onAction<HomeAction.PermissionAction.RationaleShowed>(execution, NotificationInfoEffect(this@SolteBexMiddleware))

        onAction<HomeAction.PermissionAction.ButtonClicked>(execution, NotificationPermissionEffect(this@SolteBexMiddleware))

        onAction<HomeAction.PermissionAction.PermissionDialogTap>(execution, NotificationEffect(this@SolteBexMiddleware))

        onAction<HomeAction.PermissionAction.ShouldShowRationaleSelfPermission>(execution, PromoEffect(this@SolteBexMiddleware))

        onAction<HomeAction.SwitchToCalendarPlan>(execution, ContentFocusEffect(this@SolteBexMiddleware))

        onAction<HomeAction.BackClicked>(execution, ContentInitEffect(this@SolteBexMiddleware))
    }
}
