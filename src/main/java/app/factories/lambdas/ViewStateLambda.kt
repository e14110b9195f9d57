/*
 * Turns the global state into the view state of one of three screens, chosen by caseIndex, and
 * uses the payload as the receiver that supplies strings, providers and the dispatcher. The
 * profile activities case reads the loaded user and any pending update. The withdraw case reads
 * the consents state. The GarmeDor case ignores the state and always builds the same fixed
 * questions and answers. Button callbacks are handed over inside ActionFlow values and are not run
 * during mapping.
 */
package app.factories.lambdas

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.consent2.ConsentActionHolder
import app.consent2.LoadConsentStateAction
import app.consent2.LoadGettingBackAnalyticsConsentAction
import app.consent2.WithdrawAnalyticsConsentAction3
import app.consent2.WithdrawAnalyticsConsentAction4
import app.consent2.WithdrawViewState
import app.profile.redux.ActivitiesSelected
import app.profile.redux.BackClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.R
import consents2.containsConsent
import garmedor.GarmeDorViewState
import garmedor.GarmeDorViewStateMapper
import garmedor.MapToViewStateCoroutine
import garmedor.QuestionAnswer
import onboarding.activity.PreferredActivityItem
import profilesync.LoadState
import profilesync.PendingUpdatesState

/**
 * The payload must match caseIndex: 0 needs a ProfileActivitiesViewStateMapper, 1 a
 * ConsentActionHolder, and any other value a GarmeDorViewStateMapper, or the cast throws
 * ClassCastException. The result is typed Any, so callers cast it back.
 */
class ViewStateLambda(caseIndex: Int, payload: Any?) : (GlobalState) -> Any {
    private val caseIndex = caseIndex
    private val payload = payload
    /**
     * invoke builds a new view state object on every call, and nothing is cached between calls.
     */
    override fun invoke(globalState: GlobalState): Any = when (caseIndex) {
        0 -> run {
            (payload as ProfileActivitiesViewStateMapper).run {
                val userState = globalState.userState

                // Only LoadState.Loaded produces a Loaded screen, and every other
                // userPropertiesState falls through to Empty below.
                when (val state = userState.userPropertiesState) {
                    is LoadState.Loaded -> {
                        val user = state.user
                        // A pending update's requested dormeVia takes precedence over the saved
                        // one. If the request or its dormeVia is null, user.dormeVia is used, and
                        // the title below follows the same rule.
                        val pendingUpdate = state.pendingUserPropertiesUpdate
                        // available activity items
                        val items = activityItemsFactory.getPreferredActivities(
                            user.gender,
                            when (pendingUpdate) {
                                is PendingUpdatesState.Pending -> pendingUpdate.request?.dormeVia ?: user.dormeVia
                                else -> user.dormeVia
                            },
                        )
                        // Saved activities are kept only if their id is among the offered items,
                        // so saved ids {1, 4, 9} with offered ids [1, 2, 4] give the selection {1,
                        // 4}.
                        val itemIds = items.map(PreferredActivityItem::id)

                        // selected activity ids
                        val selectedItemIds = user.activities
                            .filter { it.id in itemIds }
                            .map(ActivityType::id)
                            .toSet()

                        // strings
                        val titleRes = if (((pendingUpdate as? PendingUpdatesState.Pending)?.request?.dormeVia ?: user.dormeVia).contains(EltaLio.LIMITED_MOBILITY)) {
                            // The wheelchair title is chosen when the effective dormeVia contains
                            // LIMITED_MOBILITY.
                            com.jalvivo.workoutme.R.string.feature_onboarding_preferred_wheelchair_activities_title
                        } else {
                            com.jalvivo.workoutme.R.string.feature_onboarding_preferred_three_activities_title
                        }
                        val title = localizationProvider.getString(titleRes)
                        // The button reads onboarding_next only while a pending update has
                        // isGeneralProstheticsSelected set to true. No pending update, or null
                        // localFields, gives profile_save.
                        val saveButtonTitleRes = if ((pendingUpdate as? PendingUpdatesState.Pending)?.localFields?.isGeneralProstheticsSelected == true) {
                            com.jalvivo.workoutme.R.string.onboarding_next
                        } else {
                            com.jalvivo.workoutme.R.string.profile_save
                        }
                        val saveButtonTitle = localizationProvider.getString(saveButtonTitleRes)


                        // The save action turns the chosen ids back into ActivityType entries in
                        // enum order, drops ids that match no entry, and dispatches
                        // ActivitiesSelected with the result.
                        ProfileActivitiesViewState.Loaded(
                            title = title,
                            saveButtonTitle = saveButtonTitle,
                            items = items,
                            selectedIds = selectedItemIds,
                            saveButtonClicked = ActionFlow<suspend (Set<Int>) -> Unit>(null) { items ->
                                actionDispatcher.dispatch(
                                    ActivitiesSelected(
                                        ActivityType.entries.filter { it.id in items },
                                    ),
                                )
                            },
                            backButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                                // Back dispatches the BackClicked object, which carries no
                                // payload.
                                actionDispatcher.dispatch(BackClicked)
                            },
                        )
                    }
                    else -> {
                        ProfileActivitiesViewState.Empty
                    }
                }
            }
        }
        // In the consent case, each of the four actions is built around this ConsentActionHolder
        // and wrapped in ActionFlow.
        1 -> run {
            (payload as ConsentActionHolder).run {
                val consentsState = globalState.consentsState
                // showWithdrawConsent is true only when consentsState contains
                // GETTING_BACK_ANALYTICS.
                WithdrawViewState(
                    actionLoadConsentState = ActionFlow(null, LoadConsentStateAction(this, null)),
                    actionLoadGettingBackAnalyticsConsent = ActionFlow(null, LoadGettingBackAnalyticsConsentAction(this, null)),
                    actionWithdrawAnalyticsConsent3 = ActionFlow(null, WithdrawAnalyticsConsentAction3(this, null)),
                    actionWithdrawAnalyticsConsent4 = ActionFlow(null, WithdrawAnalyticsConsentAction4(this, null)),
                    showWithdrawConsent = consentsState.containsConsent(ConsentType.GETTING_BACK_ANALYTICS)
                )
            }
        }
        else -> run {
            (payload as GarmeDorViewStateMapper).run {
                // Five question and answer pairs are built in fixed order from string resources.
                // Only the fourth answer takes a format argument, the value 100, and backClick
                // wraps a MapToViewStateCoroutine built on this mapper.
                GarmeDorViewState(
                    questionAndAnswers = listOf(
                        QuestionAnswer(
                            question = localizationProvider.getString(R.string.tip_coach_question_1),
                            answer = localizationProvider.getString(R.string.tip_coach_answer_1),
                        ),
                        QuestionAnswer(
                            question = localizationProvider.getString(R.string.tip_coach_question_2),
                            answer = localizationProvider.getString(R.string.tip_coach_answer_2),
                        ),
                        QuestionAnswer(
                            question = localizationProvider.getString(R.string.tip_coach_question_3),
                            answer = localizationProvider.getString(R.string.tip_coach_answer_3),
                        ),
                        QuestionAnswer(
                            question = localizationProvider.getString(R.string.tip_coach_question_4),
                            answer = localizationProvider.getString(
                                R.string.tip_coach_answer_4,
                                100,
                            ),
                        ),
                        QuestionAnswer(
                            question = localizationProvider.getString(R.string.tip_coach_question_5),
                            answer = localizationProvider.getString(R.string.tip_coach_answer_5),
                        ),
                    ),
                    backClick = ActionFlow(null, MapToViewStateCoroutine(this, null)),
                )
            }
        }
    }
}
