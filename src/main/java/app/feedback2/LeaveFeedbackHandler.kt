package app.feedback2

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import app.account.AccountInfo
import app.challenges.ChallengesState
import app.collections.TrainingsState
import app.remoteconfig2.RemoteConfigState
import app.zendesk.ZendeskCategory
import user.User2 as User
import profilesync.UserState

/**
 * Contract for the feedback and complaint flows. Suspend members must be called from a coroutine;
 * the rest can be called directly, such as from a click handler.
 */
interface LeaveFeedbackHandler {
    suspend fun onStepSelected(
        screen: FeedbackSource,
        step: LeaveFeedbackStep,
        userState: UserState
    )

    fun onSubscriptionIssueSelected(complaintTag: IssueType.SubscriptionIssue)

    suspend fun submitGeneralIssue(
        complaint: IssueType.GeneralIssue,
        author: User,
        source: FeedbackSource
    )

    /**
     * isCustomIssue and isSubscription are separate flags. sendFrom may be null here, unlike in
     * sendComplaintMessage and onComplaintSent.
     */
    suspend fun submitComplaint(
        isCustomIssue: Boolean,
        selectedIssueType: WriteComplaintScreen,
        isSubscription: Boolean,
        sendFrom: SendComplaintSourceScreen?,
        feedback: LeaveFeedbackState,
        userState: UserState
    )

    suspend fun loadFeedbackDraft(
        userState: UserState,
        context: LeaveFeedbackState
    )

    suspend fun submitFeedback(
        feedback: FeedbackState,
        author: User
    )

    suspend fun addAdditionalTag(
        userState: UserState,
        tag: AdditionalTag
    )

    suspend fun sendComplaintMessage(
        message: String,
        sendFrom: SendComplaintSourceScreen,
        feedback: LeaveFeedbackState,
        userState: UserState
    )

    /**
     * subId may be null. Like the other Unit? members, this lets an implementation return null, so
     * callers cannot rely on a non-null result.
     */
    fun trackFeedbackEvent(event: String, source: FeedbackSource, subId: Long?): Unit?

    fun reset()
    fun onFeedbackOpened(source: FeedbackSource)
    fun onSourceSelected(source: FeedbackSource, userState: UserState)
    fun onBackPressed(event: LeaveFeedbackState): Unit?
    fun clearComplaintDraft(event: LeaveFeedbackState, userState: UserState): Unit?
    fun onFeedbackSubmitted(feedback: FeedbackState): Unit?
    fun dismissFeedbackSheet()
    fun onStateChanged(feedback: LeaveFeedbackState, userState: UserState): Unit?
    fun onStepChanged(source: FeedbackSource, step: LeaveFeedbackStep, trainings: TrainingsState, challenges: ChallengesState, userState: UserState)
    /**
     * Same inputs as onStepChanged plus RemoteConfigState.
     */
    fun onFeedbackSourceChanged(source: FeedbackSource, trainings: TrainingsState, challenges: ChallengesState, userState: UserState, remoteConfig: RemoteConfigState)
    fun onFeedbackPageShown(state: LeaveFeedbackState): Unit?
    fun onWriteComplaintScreen(screen: WriteComplaintScreen, sendFrom: SendComplaintSourceScreen?, state: LeaveFeedbackState, userState: UserState): Unit?
    fun onComplaintScreenShown(sendFrom: SendComplaintSourceScreen, state: LeaveFeedbackState, userState: UserState): Unit?
    fun onComplaintSent(sendFrom: SendComplaintSourceScreen, state: LeaveFeedbackState, userState: UserState): Unit?
    fun onFeedbackStatusChanged(state: LeaveFeedbackState, userState: UserState): Unit?
    fun onFeedbackScreenShown(source: FeedbackSource, trainings: TrainingsState, challenges: ChallengesState, userState: UserState): Unit?
    fun onFeedbackScreenClosed()

    /**
     * Works from a ZendeskCategory and AccountInfo rather than the feedback state taken by the
     * other members.
     */
    suspend fun sendSupportRequest(
        category: ZendeskCategory,
        account: AccountInfo
    )
}
