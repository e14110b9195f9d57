/*
 * Declares the calls that a feedback flow makes into its handler: opening, source and step
 * selection, complaint drafting and sending, issue submission, the help email, tagging, review,
 * restore, back and close. Eight members are suspend functions and must be called from a
 * coroutine, while the other nineteen are plain calls. Most members take the user-properties
 * LoadState together with the slice of feedback state they act on, so each call receives the state
 * it needs as arguments.
 */
package app.feedback2

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import challenges.ChallengesState
import app.collections.TrainingsState
import app.remoteconfig2.RemoteConfigState
import app.zendesk.ZendeskCategory
import user.User2 as User
import profilesync.LoadState
import profilesync.UserState

interface LeaveFeedbackHandler {
    /**
     * Suspends and takes only the source, the step and the LoadState, unlike onStepChanged, which
     * also needs TrainingsState and ChallengesState.
     */
    suspend fun onStepSelected(
        feedbackSource: FeedbackSource,
        leaveFeedbackStep: LeaveFeedbackStep,
        userPropertiesState: LoadState
    )

    /**
     * The only non-suspending member that takes an IssueType; the GeneralIssue variant goes
     * through submitGeneralIssue instead.
     */
    fun onSubscriptionIssueSelected(subscriptionIssue: IssueType.SubscriptionIssue)

    /**
     * Together with onHelpEmailSubmitted, one of only two members that take a UserState rather
     * than a LoadState.
     */
    suspend fun submitGeneralIssue(
        issueType: IssueType.GeneralIssue,
        userPropertiesState: UserState,
        feedbackSource: FeedbackSource
    )

    /**
     * closeRequested and closeFlowConfirmedByUser are separate flags. sendComplaintSourceScreen
     * may be null here, unlike in sendComplaintMessage and onComplaintSent.
     */
    suspend fun submitComplaint(
        closeRequested: Boolean,
        writeComplaintScreen: WriteComplaintScreen,
        closeFlowConfirmedByUser: Boolean,
        sendComplaintSourceScreen: SendComplaintSourceScreen?,
        leaveFeedbackState: LeaveFeedbackState,
        userPropertiesState: LoadState
    )

    /**
     * clearComplaintDraft also takes a LeaveFeedbackState, but only this draft call suspends and
     * needs the LoadState.
     */
    suspend fun loadFeedbackDraft(
        userPropertiesState: LoadState,
        leaveFeedbackState: LeaveFeedbackState
    )

    suspend fun onHelpEmailSubmitted(
        feedbackState: FeedbackState,
        userState: UserState
    )

    suspend fun addAdditionalTag(
        userPropertiesState: LoadState,
        tag: AdditionalTag
    )

    /**
     * The only member that takes a raw email String. Its screen source is non-null here, while
     * submitComplaint and onWriteComplaintScreen accept null.
     */
    suspend fun sendComplaintMessage(
        email: String,
        screenSource: SendComplaintSourceScreen,
        leaveFeedbackState: LeaveFeedbackState,
        userProperties: LoadState
    )

    /**
     * deviceId may be null.
     */
    fun trackFeedbackEvent(text: String, feedbackSource: FeedbackSource, deviceId: Long?)

    fun reset()
    fun onFeedbackOpened(feedbackSource: FeedbackSource)
    fun onFeedbackSourceChanged(feedbackSource: FeedbackSource, userPropertiesState: LoadState)
    fun onBackPressed(state: LeaveFeedbackState)
    fun clearComplaintDraft(leaveFeedbackState: LeaveFeedbackState)
    fun onFeedbackPageShown(feedbackState: FeedbackState)
    fun dismissFeedbackSheet()
    fun onLeaveReviewTapped(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    fun onStepChanged(feedbackSource: FeedbackSource, leaveFeedbackStep: LeaveFeedbackStep, trainingsState: TrainingsState, challengesState: ChallengesState, userPropertiesState: LoadState)
    /**
     * Same inputs as onSourceSelected plus RemoteConfigState.
     */
    fun onFeedbackSubmitted(feedbackSource: FeedbackSource, trainingsState: TrainingsState, challengesState: ChallengesState, userPropertiesState: LoadState, remoteConfigState: RemoteConfigState)
    fun onStateRestored(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    fun onWriteComplaintScreen(writeComplaintScreen: WriteComplaintScreen, sendComplaintSourceScreen: SendComplaintSourceScreen?, leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    /**
     * onDeleteFeedbackCancelled and onComplaintSent share one parameter list: a non-null screen,
     * the LeaveFeedbackState and the LoadState.
     */
    fun onDeleteFeedbackCancelled(screen: SendComplaintSourceScreen, leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    fun onComplaintSent(screen: SendComplaintSourceScreen, leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    fun onFeedbackStatusChanged(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState)
    /**
     * Its parameters are those of onStepChanged without the step.
     */
    fun onSourceSelected(feedbackSource: FeedbackSource, trainingsState: TrainingsState, challengesState: ChallengesState, userPropertiesState: LoadState)
    fun closeFeedback()

    /**
     * Works from the user and a ZendeskCategory rather than the feedback state taken by the other
     * members.
     */
    suspend fun dispatchAction(user: User, category: ZendeskCategory)
}
