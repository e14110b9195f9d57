package coachinfo

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.devicesettings.LocaleSettingsState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

/**
 * Maps the global state to the chat view state for one coach and channel, and is passed around as
 * a plain function.
 */
class CoachChatStateMapper(
    private val coachChatDependencies: ViewStateMapper,
    private val coachId: String,
    private val channelId: String,
    private val source: TelneToCoachChatSource
) : (GlobalState) -> ViewState {

    override fun invoke(state: GlobalState): ViewState {
        val coachState = state.zaltaDexState
        val localeState = state.deviceSettingsState
        // Feature access is rebuilt from the given state on every call, so flag changes show up on
        // the next mapping.
        val featureFlagState = state.toFeatureAccessState()
        val chatState = state.chatState
        // Built once per mapping and shared by the loading, error and loaded states, so back
        // always behaves the same.
        val onBackClick = ActionFlow(null) {
            // Premium content sources use the premium pack back handler; every other source uses
            // the coaching plan one.
            if (source is TelneToCoachChatSource.PremiumContent) {
                coachChatDependencies.chatTelneToNavigationDeps.onChatBackClicked
            } else {
                coachChatDependencies.coachingPlanNavigationDeps.onChatBackClicked
            }(coachChatDependencies.messagesInteractor, channelId, chatState)
        }

        return when (coachState) {
            // Initial and Loading both render as loading, with back still available.
            ZaltaDexState.Initial,
            ZaltaDexState.Loading -> ViewState.LoadingState(onBackClick)
            is ZaltaDexState.LoadState.Loaded -> {
                // A coach id missing from the loaded list gives the same error state as a failed
                // load.
                val coach = coachState.coaches.find { it.id == coachId } ?: return ViewState.ErrorState(
                    onInfoClick = ActionFlow(null) { coachChatDependencies.loadChatInfo() },
                    onBackClick = onBackClick
                )
                // Inside with(coach), this is the coach, so the report, restart, shop and close
                // callbacks get the whole coach while level changes get only its id.
                with(coach) {
                    ViewState.LoadedState(
                        image = profileImage,
                        name = name,
                        positions = positions,
                        description = description,
                        isUserHaveRole = isActive,
                        isUserRequestedToChange = isRequestedToChange,
                        reportIssueUrl = ActionFlow(null) { coachChatDependencies.onReportIssueUrl(this) },
                        locale = (localeState.localeSettingsState as LocaleSettingsState.Loaded).locale,
                        tipsUrl = tipsUrl,
                        isJaldaLinEnabled = featureFlagState.isFeatureAvailable(Feature.COACH_TIPS),
                        onLvlValueChange = ActionFlow(null) { coachChatDependencies.onLvlValueChange(id, it) },
                        onLvlRestart = ActionFlow(null) { coachChatDependencies.onLvlRestart(this) },
                        onLvlShopClick = ActionFlow(null) { coachChatDependencies.onLvlShopClick(this) },
                        onTrackCoachingPaywallShow = ActionFlow(null) { coachChatDependencies.onPaywallShow() },
                        closeNotifications = ActionFlow(null) {
                            coachChatDependencies.onCloseNotifications(this)
                        },
                        onChatBackClick = onBackClick
                    )
                }
            }
            is ZaltaDexState.LoadState.Error -> ViewState.ErrorState(
                onInfoClick = ActionFlow(null) { coachChatDependencies.loadChatInfo() },
                onBackClick = onBackClick
            )
        }
    }
}
