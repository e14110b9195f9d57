/*
 * Registers the more tab's side effects on the store's side-effect builder. install adds one
 * handler per action type: six for more-tab flow actions and thirteen for statistics screen
 * actions. Each handler is built with this object, so it can reach both effect holders. All
 * nineteen registrations use the same execution policy.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.statistics.StatisticsScreenAction
import app.statistics.StatisticsSideEffects
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * The more tab's side effects: each more-tab flow and statistics screen action goes to the handler
 * keyed on it, which calls effects or statisticsEffects.
 */
class FlowDependencies(
    val effects: FlowEffects,
    val statisticsEffects: StatisticsSideEffects,
) : Middleware {

    /**
     * apply runs the registrations on the builder it is given and returns that same builder, so
     * the caller can keep adding to it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // This one policy applies to every registration below, so changing it changes all
        // nineteen.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        onAction<FlowAction.LaunchBraceletFlow>(policy, LaunchBraceletHandler(this@FlowDependencies))
        onAction<FlowAction.OpenSyraTra>(policy, OpenSyraTraHandler(this@FlowDependencies))
        onAction<FlowAction.OpenSelectedItem>(policy, OpenSelectedItemHandler(this@FlowDependencies))
        onAction<FlowAction.OpenMyProfile>(policy, OpenMyProfileHandler(this@FlowDependencies))
        onAction<FlowAction.MoreTabOpened>(policy, MoreTabOpenedHandler(this@FlowDependencies))
        onAction<FlowAction.BackClicked>(policy, BackClickedHandler(this@FlowDependencies))
        // From here on, the registrations are keyed on statistics screen actions. The handler each
        // one gets is named as it stands and does not need to match its action's name.
        onAction<StatisticsScreenAction.ScreenOpened>(policy, BraceletStatusHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.ScreenViewed>(policy, BraceletConnectHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.RefreshStatistics>(policy, ConnectBandHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.SendLoggedWeight>(policy, ProfileDetailsHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.OpenWeightHistory>(policy, AddWeightStartedHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.OpenWeightLogging>(policy, AddWeightTrackedHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.BackClicked>(policy, BackPressedHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.HeartRateCompactBlockClicked>(policy, ClearDataHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.TimeAsleepCompactBlockClicked>(policy, CloseFlowHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.StressLevelCompactBlockClicked>(policy, FinishHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.TrackCustomActivityClicked>(policy, RefreshHandler(this@FlowDependencies))
        onAction<StatisticsScreenAction.StepsCompactBlockClicked>(policy, ResumeHandler(this@FlowDependencies))
        // An action type that is not listed here gets no handler from this middleware.
        onAction<StatisticsScreenAction.SleepScoreCompactBlockClicked>(policy, ShowMoreTabHandler(this@FlowDependencies))
    }
}
