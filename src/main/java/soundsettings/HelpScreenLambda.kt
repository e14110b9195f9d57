/*
 * A single function object that does one of two jobs, chosen by the caseIndex fixed at
 * construction. With 0, owner must be a CoroutineScope and payload a
 * ChallengeDayRepository.Callback. It then launches a SoundSettingsNinthCallbackJob for that
 * callback and returns Unit. With any other index, owner must be a HelpIssuesViewStateMapper and
 * payload a FeedbackSource. It then turns a GlobalState into a HelpIssuesViewState holding an
 * email, five fixed issues and two action flows. Nothing checks the owner and payload types at
 * construction, so a mismatch with the index only surfaces as a ClassCastException on invoke.
 */
package soundsettings

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.HelpState
import com.jalvivo.workoutme.R
import app.chat.factory.GlobalState
import bracelet.compose.DispatchInitialActionEffect
import bracelet.compose.HelpIssueProps
import bracelet.compose.HelpIssuesViewState
import bracelet.compose.HelpIssuesViewStateMapper
import bracelet.compose.IssueSelectedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import actions.ActionFlow
import user.UserAccount
import profilesync.LoadState as UserPropertiesState

// Shared lambda: case 0 launches the challenge callback job, any other case maps state to the help issues view state.
class HelpScreenLambda(
    private val caseIndex: Int,
    private val owner: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    /**
     * The return type stays Any? because one branch yields Unit and the other yields a
     * HelpIssuesViewState.
     */
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                run {
                    val scope = owner as CoroutineScope
                    val challenge = payload as ChallengeDayRepository.Callback
                    value as Boolean
                    // The returned Job is dropped, so invoke returns at once and does not wait for
                    // the callback job to finish.
                    scope.launch(block = SoundSettingsNinthCallbackJob(challenge))
                    Unit
                }
            else ->
                run {
                    val mapper = owner as HelpIssuesViewStateMapper
                    val source = payload as FeedbackSource
                    val state = value as GlobalState
                    val feedbackState = state.feedbackState
                    // The user is null unless userPropertiesState is Loaded, so while it is
                    // loading, only the help flow's email can fill the field.
                    val user =
                        (state.userState.userPropertiesState as? UserPropertiesState.Loaded)?.user
                    // The email comes from the identified account first, then from an in-progress
                    // help flow, else it is null. For example, an anonymous loaded user with
                    // HelpState.InProgress carrying an email shows that email, while a user with
                    // an identified account shows the account email even if the help flow has
                    // another.
                    HelpIssuesViewState(
                        email =
                            (user?.account as? UserAccount.IdentifiedAccount)?.email
                                ?: (feedbackState.helpState as? HelpState.InProgress)?.email,
                        issues =
                            listOf(
                                HelpIssueProps(
                                    IssueType.GeneralIssue.FitnessAdvice,
                                    R.string.help_screen_fitness_advice,
                                    R.drawable.ic_power,
                                ),
                                HelpIssueProps(
                                    IssueType.GeneralIssue.MissingFeatures,
                                    R.string.help_screen_missing_features,
                                    R.drawable.ic_idea,
                                ),
                                HelpIssueProps(
                                    IssueType.GeneralIssue.BillingInquiries,
                                    R.string.help_screen_billing_inquiries,
                                    R.drawable.ic_letter,
                                ),
                                HelpIssueProps(
                                    IssueType.GeneralIssue.TechnicalIssues,
                                    R.string.help_screen_technical_issues,
                                    R.drawable.ic_issues,
                                ),
                                HelpIssueProps(
                                    IssueType.GeneralIssue.OtherQuestions,
                                    R.string.contact_us_screen_other_questions,
                                    R.drawable.ic_writing_hand,
                                ),
                            ),
                        backClicked = ActionFlow(null, DispatchInitialActionEffect(mapper)),
                        onIssueClicked = ActionFlow(null, IssueSelectedEffect(mapper, source)),
                    )
                }
        }
}
