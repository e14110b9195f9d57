/*
 * Turns the global state into the coach chat screen's ViewState for the one coach whose id is
 * coachId. It reads the coach list state, the device locale settings, the feature flags and the
 * subscription state. Every user action from the ViewStateMapper is wrapped in an ActionFlow with
 * a null first argument. The Initial and Loading states both give Loading. A loaded list gives
 * Loaded, filled from the matching coach, while a failed load or a missing coach gives Error.
 */
package coachinfo

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

internal class CoachChatStateMapper(
    private val coachChatDependencies: ViewStateMapper,
    private val coachId: String,
    private val channelId: String,
    private val source: TelneToCoachChatSource
) : (GlobalState) -> ViewState {

    override fun invoke(state: GlobalState): ViewState {
        val coachState = state.zaltaDexState
        val localeState = state.deviceSettingsState
        val featureFlagState = state.toFeatureAccessState()
        val chatState = state.chatState
        // The back action is built once per call because every branch reuses it, both Error cases
        // included; it carries source, channelId and the current subscription state.
        val onBackClick = ActionFlow(null,
            coachChatDependencies.backClickedAction(source, channelId, state.subscriptionState)
        )

        return when (coachState) {
            ZaltaDexState.Initial,
            ZaltaDexState.Loading -> ViewState.Loading(onBackClick)
            is ZaltaDexState.LoadState.Loaded -> {
                // If no coach has the id coachId, the loaded branch returns Error with a retry
                // from reloadCoachAction; the load-failure branch uses refreshCoachAction instead.
                val coach = coachState.coaches.find { it.id == coachId } ?: return ViewState.Error(
                    ActionFlow(null, coachChatDependencies.reloadCoachAction()),
                    backClicked = onBackClick
                )
                // Inside with, this is the coach, so the profile, change-coach and tip-now actions
                // each get it; shouldShowJaldaLin is true only when COACH_TIPS is available.
                with(coach) {
                    ViewState.Loaded(
                        profileAvatar = profileImage,
                        coachName = name,
                        position = positions,
                        description = description,
                        isActive = isActive,
                        isChangeRequested = isRequestedToChange,
                        profileViewed = ActionFlow(null, MapViewStateFourthAction(coachChatDependencies, this)),
                        locale = localeState.localeSettingsState.toLocale(),
                        tipsUrl = tipsUrl,
                        shouldShowJaldaLin = featureFlagState.isFeatureAvailable(Feature.COACH_TIPS),
                        changeCoachClicked = ActionFlow(null, MapViewStateFirstAction(coachChatDependencies, this)),
                        changeCoachSubmitClicked = ActionFlow(null, MapViewStateSecondAction(coachChatDependencies, this)),
                        changeCoachDismissClicked = ActionFlow(null, MapViewStateThirdAction(coachChatDependencies, this)),
                        tipsLearnMoreClicked = ActionFlow(null, coachChatDependencies.learnMoreClickedAction()),
                        tipNowClicked = ActionFlow(null,
                            coachChatDependencies.tipNowClickedAction(this)
                        ),
                        backClicked = onBackClick
                    )
                }
            }
            is ZaltaDexState.LoadState.Error -> ViewState.Error(
                reloadClicked = ActionFlow(null, coachChatDependencies.refreshCoachAction()),
                backClicked = onBackClick
            )
        }
    }
}
