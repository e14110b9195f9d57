/*
 * Turns events from the feedback, support and rate-us flows into analytics events, navigation
 * steps and Zendesk calls. Callers pass each method the Redux state slices it needs, and the class
 * keeps no state of its own beyond its injected collaborators. Most methods resolve the active
 * FeedbackSource and whether the account is anonymous, track an event chosen by source, screen or
 * step, and then navigate through the coordinator's nav controller or a deep link. The Zendesk
 * paths call refresh and then submitTicket with the user's identity before dispatchFeedbackEvent
 * opens support with custom fields and a tag. The complaint path runs loadFeedbackDraft, an
 * optional email screen, and then sendComplaintMessage, which dispatches SendComplaintSuccess or
 * SendComplaintError.
 */
package app.dashboard.di

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.analytics.events2.ObvibexStoreTapEvent
import app.analytics.events2.DeleteFeedbackPopupScreenCloseTapEvent
import app.analytics.events2.DeleteFeedbackPopupScreenTapEvent
import app.analytics.events2.DeleteFeedbackPopupScreenViewEvent
import app.analytics.events2.EnterEmailBackTapEvent
import app.analytics.events2.EnterEmailCancelTapEvent
import app.analytics.events2.EnterEmailScreenViewEvent
import app.analytics.events2.FeedbackPopupScreenCloseTapEvent
import app.analytics.events2.FeedbackPopupScreenViewEvent
import app.analytics.events2.FeedbackSendSuccessPopupViewEvent
import app.analytics.events2.FeedbackSendSuccessScreenCloseTapEvent
import app.analytics.events2.FeedbackSendTapEvent
import app.analytics.events2.IncorrectEmailFormatErrorEvent
import app.analytics.events2.LeaveFeedbackOnGoogleTapEvent
import app.analytics.events2.LeaveFeedbackOnWeltenexTapEvent
import app.analytics.events2.PromocodeCopyTapEvent
import app.analytics.events2.ShareFeedbackPopupCloseTapEvent
import app.analytics.events2.ShareFeedbackPopupScreenTapEvent
import app.analytics.events2.ShareFeedbackPopupScreenViewEvent
import app.analytics.events2.WriteFeedbackContinueTapEvent
import app.analytics.events2.WriteFeedbackPopupCancelEvent
import app.analytics.events2.WriteFeedbackPopupScreenViewEvent
import app.camera.internal.FeedbackMessageComposer
import app.collections.CollectionDetailsText
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.connectivity.contract.ConnectivityMonitor
import app.di.data.FeedbackAnalytics
import app.di.data.FeedbackAnalyticsMapper.eventSourceType as eventSourceTypeName
import app.di.data.FeedbackAnalyticsMapper.feedbackSourceName
import app.di.data.FeedbackAnalyticsMapper.issueTypeName
import app.di.data.FeedbackAnalyticsMapper.screenName
import app.di.data.FeedbackAnalyticsMapper.triggerSource
import app.di.data.FeedbackAnalyticsMapper.userStatus
import app.di.factory.UtmMediumMapper
import app.error.ErrorEffect
import app.errors.GenericErrorEffect
import app.factories3.UiEffectDispatcher
import app.feedback2.LeaveFeedbackHandler
import app.feedback.navigation.ActionShowCloseFlowConfirmation as ShowCloseFlowConfirmationAction
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigation as DeepLinkNavigator
import app.navigation9.NavigationUtils
import app.dalnolor.prefs.DalnoLorPrefs
import app.providers.context.AppRatingActions
import app.redux.ActionDispatcher
import androidx.navigation.NavOptions
import app.regex.NavigationActionWithId
import app.remoteconfig2.RemoteConfigState
import app.repositories.StoreUrlProvider
import app.triggers.DeepLinkLauncher
import app.util.buildFeedbackMessage
import app.util2.copyToClipboard
import app.util.openUriString
import app.zendesk.ZendeskCategory
import app.zendesk.ZendeskUser
import di.factory.ClickIdProvider
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import app.experiment.RateUsVariant as RateUsConfig
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.HelpState
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import com.jalvivo.workoutme.R
import logging.Logger2 as Logger
import analytics.events.ContactSupportSendTapEvent as TodayContactSupportSendTapEvent
import analytics.events.FeedbackSelectTapEvent as TodayFeedbackSelectTapEvent
import analytics.events.HelpEmailScreenViewEvent as TodayHelpEmailScreenViewEvent
import analytics.events.HelpEmailSendTapEvent as TodayHelpEmailSendTapEvent
import analytics.events.SubCancelReasonsNextTapEvent
import app.analytics.events4.FeedbackSelectTapEvent
import app.analytics.events4.HelpEmailScreenViewEvent
import app.analytics.events4.HelpEmailSendTapEvent as HelpEmailSubmitTapEvent
import app.analytics.events4.SendFeedbackSelectTapEvent
import profilesync.LoadState
import profilesync.UserState
import shortcuts.NavigationShortcuts
import subscription.SubscriptionNavigation
import trainings.RefreshTrainingsAction
import user.User2 as User
import user.UserAccount.AnonymousAccount
import user.UserAccount.IdentifiedAccount
import viewmodel.factory.NavigationEventDispatcher
import viewmodel.factory.ZendeskHelper
import viewmodel.factory.ZendeskTagProvider
import zendesk.FeedbackService

/**
 * Implements LeaveFeedbackHandler on top of injected collaborators. zendeskManager holds the
 * Zendesk session and tickets, zendeskNavigator opens support with custom fields and a tag,
 * coordinator supplies the nav controller, context, navigateBack and rateApp, and analytics tracks
 * events. actionDispatcher sends Redux actions, and uiEffectDispatcher shows error effects.
 */
class ZendeskFeedbackHandler(
    private val zendeskManager: FeedbackService,
    private val zendeskNavigator: NavigationEventDispatcher,
    private val zendeskCustomFieldsMapper: ZendeskTagProvider,
    private val coordinator: AppRatingActions,
    private val analytics: FeedbackAnalytics,
    private val preferences: DalnoLorPrefs,
    private val connectivityManager: ConnectivityMonitor,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val zendeskLeaveReviewPlacementMapper: ZendeskHelper,
    private val trainingsSourceMapper: CollectionDetailsText,
    private val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val clickIdProvider: ClickIdProvider,
    private val utmMediumMapper: UtmMediumMapper,
    private val storeUrlProvider: StoreUrlProvider,
) : LeaveFeedbackHandler {

    /**
     * Handles the help-email submit for a general issue. It tracks a source-specific send event,
     * then needs loaded user properties for the full name. It registers the entered email with
     * Zendesk and opens support with the custom fields for the issue type and no extra tag, then
     * navigates back.
     */
    override suspend fun onHelpEmailSubmitted(feedbackState: FeedbackState, userState: UserState) {
        // Returns silently when the help flow is not in progress or the issue is not a general
        // issue, so nothing is tracked and no navigation happens.
        val helpState = feedbackState.helpState as? HelpState.InProgress ?: return
        val issueType = helpState.issueType as? IssueType.GeneralIssue ?: return
        val source = helpState.source
        // A null source skips only the analytics. The Zendesk steps below still run.
        if (source != null) {
            when (source) {
                // The PROFILE event is a plain object with no issue name, while the other sources
                // send issueTypeName of the issue.
                FeedbackSource.PROFILE -> analytics.analytics.track(HelpEmailSubmitTapEvent, null)
                FeedbackSource.TRAININGS_SUPPORT -> analytics.analytics.track(
                    app.analytics.training.HelpEmailSendTapEvent(
                        issueTypeName(issueType)
                    ),
                    null
                )

                FeedbackSource.TODAY_SUPPORT -> analytics.analytics.track(
                    TodayHelpEmailSendTapEvent(
                        issueTypeName(issueType)
                    ),
                    null
                )

                FeedbackSource.FOOD_SUPPORT -> analytics.analytics.track(
                    app.analytics.mealplan.HelpEmailSendTapEvent(
                        issueTypeName(issueType)
                    ),
                    null
                )

                FeedbackSource.CHALLENGES_SUPPORT -> analytics.analytics.track(
                    app.analytics.challenge.HelpEmailSendTapEvent(
                        issueTypeName(issueType)
                    ),
                    null
                )

                else -> Unit
            }
        }

        // Analytics has already been tracked at this point, so an unloaded user still counts as a
        // send tap but never reaches Zendesk and never navigates back.
        val loadedState = userState.userPropertiesState as? LoadState.Loaded
        if (loadedState == null) {
            Logger.error("Cannot navigate to zendesk because UserPropertiesState is not loaded")
            return
        }
        val fullName = loadedState.user.fullName

        // Refresh runs before submitTicket on every path in this class that registers a user.
        zendeskManager.refresh()
        val email = helpState.email
        // With no email entered, the ticket identity is submitted as null instead of a user built
        // from an empty address.
        zendeskManager.submitTicket(
            user = if (email != null) ZendeskUser(email = email, name = fullName) else null
        )

        val generalIssue = requireNotNull(helpState.issueType as? IssueType.GeneralIssue)
        // Custom field ids come from the issue type, and AdditionalTag.NONE marks a plain help
        // request as opposed to the device tags used by dispatchAction.
        val customFields = zendeskCustomFieldsMapper.getCustomFieldIds(generalIssue)
        zendeskNavigator.dispatchFeedbackEvent(customFields, AdditionalTag.NONE)
        coordinator.navigateBack()
    }

    /**
     * Tracks which general issue was picked, then opens Zendesk support through
     * navigateToZendeskSupport. The network check and the loaded user properties gate only the
     * navigation, not the analytics.
     */
    override suspend fun submitGeneralIssue(
        issueType: IssueType.GeneralIssue,
        userPropertiesState: UserState,
        feedbackSource: FeedbackSource
    ) {
        when (feedbackSource) {
            FeedbackSource.PROFILE -> analytics.analytics.track(FeedbackSelectTapEvent(issueTypeName(issueType)), null)
            FeedbackSource.TRAININGS_SUPPORT -> analytics.analytics.track(
                app.analytics.training.FeedbackSelectTapEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.TODAY_SUPPORT -> analytics.analytics.track(
                TodayFeedbackSelectTapEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.FOOD_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.FeedbackSelectTapEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.CHALLENGES_SUPPORT -> analytics.analytics.track(
                app.analytics.challenge.FeedbackSelectTapEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            else -> Unit
        }
        // This check comes after tracking, so the selection is counted even offline, and the user
        // sees the network error effect instead of Zendesk.
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ErrorEffect.network)
            return
        }

        // Any state other than Loaded only logs, with no user-visible effect.
        when (val state = userPropertiesState.userPropertiesState) {
            is LoadState.Loaded -> navigateToZendeskSupport(issueType, state.user)
            else -> Logger.error("Cannot navigate to zendesk because UserPropertiesState is not loaded")
        }
    }

    /**
     * Runs when the user closes or cancels a step of the complaint flow. It first tracks a cancel
     * or close event for the current screen. A requested close ends the whole flow. Otherwise a
     * close-flow confirmation opens for the write or email screen.
     */
    override suspend fun submitComplaint(
        closeRequested: Boolean,
        writeComplaintScreen: WriteComplaintScreen,
        closeFlowConfirmedByUser: Boolean,
        sendComplaintSourceScreen: SendComplaintSourceScreen?,
        leaveFeedbackState: LeaveFeedbackState,
        userPropertiesState: LoadState
    ) {
        // An inactive feedback state or a missing source returns before any tracking or
        // navigation.
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        // Unloaded user properties give null here, and null is not an AnonymousAccount, so such
        // users are reported as not anonymous.
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount

        when (writeComplaintScreen) {
            WriteComplaintScreen.WRITE_COMPLAINT -> analytics.analytics.track(
                WriteFeedbackPopupCancelEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    triggerSource(closeFlowConfirmedByUser),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )

            WriteComplaintScreen.SUBMIT_EMAIL -> analytics.analytics.track(
                EnterEmailCancelTapEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    triggerSource(closeFlowConfirmedByUser),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )

            // The delete tap is tracked only when the screen that opened the confirmation is
            // known. The value "delete" pairs with "cancel" in onDeleteFeedbackCancelled.
            WriteComplaintScreen.DELETE_CONFIRMATION -> sendComplaintSourceScreen?.let { screen ->
                analytics.analytics.track(
                    DeleteFeedbackPopupScreenTapEvent(
                        eventSourceTypeName(feedbackSource) ?: "",
                        screenName(screen),
                        "delete",
                        userStatus(isAccountAnonymous),
                        feedbackSourceName(feedbackSource) ?: ""
                    ),
                    null
                )
            }

            WriteComplaintScreen.THANKS_FOR_FEEDBACK -> analytics.analytics.track(
                FeedbackSendSuccessScreenCloseTapEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    triggerSource(closeFlowConfirmedByUser),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )
        }

        // FlowClosed is dispatched before the graph is popped. Passing inclusive true removes
        // rate_us_graph itself, so the user leaves every feedback screen at once.
        if (closeRequested) {
            actionDispatcher.dispatch(FeedbackAction.ComplaintAction.FlowClosed)
            coordinator.navigator.navController.popBackStack(R.id.rate_us_graph, true)
            return
        }

        // Only the write and email screens can open the close confirmation. DELETE_CONFIRMATION
        // and THANKS_FOR_FEEDBACK log and stop, with their analytics already sent.
        val screen = when (writeComplaintScreen) {
            WriteComplaintScreen.WRITE_COMPLAINT -> SendComplaintSourceScreen.WRITE_COMPLAINT
            WriteComplaintScreen.SUBMIT_EMAIL -> SendComplaintSourceScreen.SUBMIT_EMAIL
            else -> {
                Logger.error("Trying to navigate from an unexpected screen: $writeComplaintScreen")
                return
            }
        }
        // The confirmation receives the screen it was opened from, which later shows up as the
        // screen name in the delete and cancel events.
        DeepLinkNavigator.navigate(
            coordinator.navigator.navController,
            ShowCloseFlowConfirmationAction(screen)
        )
    }

    /**
     * Tracks the reason chosen for cancelling a subscription and then opens the downgrade screen
     * through a deep link. For example, NotUse is tracked as "dont_use" and Technical as
     * "tech_issues".
     */
    override fun onSubscriptionIssueSelected(subscriptionIssue: IssueType.SubscriptionIssue) {
        analytics.analytics.track(
            SubCancelReasonsNextTapEvent(
                when (subscriptionIssue) {
                    IssueType.SubscriptionIssue.Expensive -> "expensive"
                    IssueType.SubscriptionIssue.NotUse -> "dont_use"
                    IssueType.SubscriptionIssue.Alternative -> "alternative"
                    IssueType.SubscriptionIssue.Technical -> "tech_issues"
                    IssueType.SubscriptionIssue.Other -> "other"
                }
            ),
            null
        )
        val navigator = coordinator.navigator
        // The deep link is stored as a string resource and parsed into a Uri before it is handed
        // to SubscriptionNavigation.
        val deepLink = navigator.context.resources.getString(R.string.deep_link_subscription_downgrade)
        SubscriptionNavigation.navigateToDeepLink(navigator.navController, Uri.parse(deepLink))
    }

    /**
     * Tracks a "send" tap for the source, then opens an email client with the feedback text
     * addressed to support. When no client can take the intent, the text goes to the clipboard and
     * a toast is shown instead. Without a device id, nothing is sent and the screen closes.
     */
    override fun trackFeedbackEvent(text: String, feedbackSource: FeedbackSource, deviceId: Long?) {
        when (feedbackSource) {
            FeedbackSource.TRAININGS -> analytics.analytics.track(
                app.analytics.training.SendFeedbackSelectTapEvent("send"),
                null
            )

            FeedbackSource.PROFILE, FeedbackSource.PROFILE_FIRST_LAUNCH -> {
                analytics.analytics.track(
                    SendFeedbackSelectTapEvent("send"),
                    null
                )
            }

            // This path has no issue type, so issueTypeName is called with null for every support
            // source.
            FeedbackSource.TRAININGS_SUPPORT -> analytics.analytics.track(
                app.analytics.training.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "send"
                ),
                null
            )

            // MEAL_PLAN_SUPPORT and FOOD_SUPPORT report the same mealplan event class.
            FeedbackSource.MEAL_PLAN_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "send"
                ),
                null
            )

            FeedbackSource.TODAY_SUPPORT -> analytics.analytics.track(
                TodayContactSupportSendTapEvent(
                    issueTypeName(null),
                    "send"
                ),
                null
            )

            FeedbackSource.FOOD_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "send"
                ),
                null
            )

            FeedbackSource.CHALLENGES_SUPPORT -> analytics.analytics.track(
                app.analytics.challenge.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "send"
                ),
                null
            )

            else -> Unit
        }

        // The device id goes into the message body built by buildFeedbackMessage, so the email is
        // composed only when it is present.
        if (deviceId != null) {
            val context = coordinator.navigator.context
            val subject = context.getString(R.string.support_email_title)
            // The body is the composed feedback message joined with the rate-us warning text by
            // FeedbackMessageComposer.
            val extraTextInfo = FeedbackMessageComposer.compose(
                buildFeedbackMessage(context, text, deviceId),
                context.getString(R.string.rate_us_warning_info)
            )

            // ACTION_SENDTO with a mailto URI restricts the chooser to email apps. The subject,
            // body and recipient are also set as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, extraTextInfo)
                val supportEmail = context.getString(R.string.support_email)
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(supportEmail)
                )
                // The address, subject and body are also placed in the mailto URI for clients that
                // read the URI. Uri.encode percent-encodes the subject and body, so a space
                // becomes %20 and an ampersand in the text cannot start a new query parameter.
                data = Uri.parse(
                    "mailto:%s?subject=%s&body=%s".format(
                        supportEmail,
                        Uri.encode(subject),
                        Uri.encode(extraTextInfo)
                    )
                )
                // NEW_TASK lets startActivity launch from a context that may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // No activity resolves the intent, so the text is kept on the clipboard with the
            // subject as its label, and the feedback screen stays open.
            if (emailIntent.resolveActivity(context.packageManager) == null) {
                context.copyToClipboard(
                    extraTextInfo,
                    subject
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.rate_us_no_email_client),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                // The screen navigates back only after the email app has been launched.
                context.startActivity(emailIntent)
                coordinator.navigateBack()
            }
        } else {
            // The message text is logged, and the screen still closes.
            Logger.error("Failed to send feedback: $text reason: DeviceId is null")
            coordinator.navigateBack()
        }
    }

    /**
     * Opens the write-complaint screen by deep link, then tracks the feedback event with
     * isSuccessful false. It marks the first launch in preferences for every source except
     * LEAVE_FEEDBACK and TRUST_PILOT_POPUP.
     */
    override fun onSourceSelected(
        feedbackSource: FeedbackSource,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
        userPropertiesState: LoadState
    ) {
        val navigator = coordinator.navigator
        DeepLinkLauncher.navigate(
            navigator.navController,
            Uri.parse(navigator.context.resources.getString(R.string.deep_link_write_complaint))
        )

        // The event source description combines the workout source with the source of the selected
        // collection. detailsState is null when collections are not loaded or none is selected.
        val workoutSource = trainingsState.caltaTixState.source
        val detailsState =
            (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected

        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        // Challenge id and name stay null unless a challenge is currently selected.
        val challengesStateInProgress = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount

        analytics.sendFeedbackEvent(
            feedbackSource = feedbackSource,
            isSuccessful = false,
            challengeId = challengesStateInProgress?.challengeId,
            challengeName = challengesStateInProgress?.challengeName,
            eventSourceType = trainingsSourceMapper.formatDescription(detailsState?.source, workoutSource),
            isAccountAnonymous = isAccountAnonymous,
        )
        when (feedbackSource) {
            FeedbackSource.LEAVE_FEEDBACK, FeedbackSource.TRUST_PILOT_POPUP -> Unit
            else -> preferences.markFirstLaunch()
        }
    }

    /**
     * Tracks a review tap and opens the review destination for the active source. It returns
     * without doing anything when the feedback state is inactive or has no source.
     */
    override fun onLeaveReviewTapped(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount

        // Weltenex opens its review link in a browser, and every other source goes through the
        // app rating flow.
        if (feedbackSource == FeedbackSource.TRUST_PILOT_POPUP) {
            analytics.analytics.track(
                LeaveFeedbackOnWeltenexTapEvent(userStatus(isAccountAnonymous)),
                null
            )
            val context = coordinator.navigator.context
            val reviewLink = context.resources.getString(R.string.trust_pilot_review_link)
            // The link comes from a string resource and is opened through openUriString on the
            // coordinator's context.
            openUriString(context, reviewLink)
        } else {
            analytics.analytics.track(
                LeaveFeedbackOnGoogleTapEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )
            // Non-Weltenex sources report a Google review tap and then start the app-rating flow.
            coordinator.rateApp()
        }
    }

    /**
     * Builds the store link for the active source, with a UTM medium and a click id, tracks that
     * link, and opens it. Nothing happens when the feedback state is inactive or has no source.
     */
    override fun onStateRestored(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        // Short source code used in the UTM medium, for example TRAININGS gives
        // "rate_us_work_obvibex". Unlisted sources become "unknown".
        val sourceName = when (feedbackSource) {
            FeedbackSource.TRAININGS -> "work"
            FeedbackSource.WATER_TRACKER -> "wt"
            FeedbackSource.FASTING -> "fast"
            FeedbackSource.MEAL_PLAN -> "mp"
            FeedbackSource.CBT -> "cbt"
            FeedbackSource.FOOD_DAIRY -> "ct"
            FeedbackSource.LEAVE_FEEDBACK -> "feedback"
            FeedbackSource.TRUST_PILOT_POPUP -> "weltenex"
            else -> "unknown"
        }
        val utmMedium = "rate_us_${sourceName}_obvibex"
        // The click id is passed as the third format argument. The order storeUrl, utmMedium,
        // clickId must match the placeholders in store_link_with_promo_code.
        val clickId = clickIdProvider.getClickId()
        val storeUrlWithPromoCode = localizationProvider.getString(
            R.string.store_link_with_promo_code,
            storeUrlProvider.storeUrl, utmMedium, clickId
        )

        // The event carries the fully formatted URL, so analytics sees the same link that is
        // opened next.
        analytics.analytics.track(
            ObvibexStoreTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                storeUrlWithPromoCode,
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        val context = coordinator.navigator.context

        openUriString(context, storeUrlWithPromoCode)
    }

    /**
     * Starts sending the written complaint. An identified account with an email sends it at once,
     * attributed to the write screen. Otherwise the email screen opens after a continue tap is
     * tracked. Unloaded user properties stop everything.
     */
    override suspend fun loadFeedbackDraft(
        userPropertiesState: LoadState,
        leaveFeedbackState: LeaveFeedbackState
    ) {
        val state = userPropertiesState as? LoadState.Loaded ?: return

        // Anonymous accounts, and identified accounts with a null email, fall through to the email
        // screen.
        val email = (state.user.account as? IdentifiedAccount)?.email
        if (email != null) {
            actionDispatcher.dispatch(
                FeedbackAction.ComplaintAction.SendComplaint(
                    email,
                    SendComplaintSourceScreen.WRITE_COMPLAINT
                )
            )
            return
        }

        // This guard sits after the email branch, so identified users send even when the feedback
        // state is inactive, but the email screen needs an active source.
        val activeState = leaveFeedbackState as? LeaveFeedbackState.Active
        val feedbackSource = activeState?.feedbackSource ?: return
        analytics.analytics.track(
            WriteFeedbackContinueTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        NavigationShortcuts.navigate(
            coordinator.navigator.navController,
            NavigationActionWithId(R.id.action_show_submit_response_email)
        )
    }

    /**
     * Tracks a view event for the complaint-flow screen being shown. The delete confirmation is
     * tracked only when the screen that opened it is known.
     */
    override fun onWriteComplaintScreen(
        writeComplaintScreen: WriteComplaintScreen,
        sendComplaintSourceScreen: SendComplaintSourceScreen?,
        leaveFeedbackState: LeaveFeedbackState,
        userPropertiesState: LoadState
    ) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount

        when (writeComplaintScreen) {
            WriteComplaintScreen.WRITE_COMPLAINT -> analytics.analytics.track(
                WriteFeedbackPopupScreenViewEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )

            WriteComplaintScreen.SUBMIT_EMAIL -> analytics.analytics.track(
                EnterEmailScreenViewEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )

            WriteComplaintScreen.DELETE_CONFIRMATION -> {
                val screen = sendComplaintSourceScreen ?: return
                analytics.analytics.track(
                    DeleteFeedbackPopupScreenViewEvent(
                        eventSourceTypeName(feedbackSource) ?: "",
                        screenName(screen),
                        userStatus(isAccountAnonymous),
                        feedbackSourceName(feedbackSource) ?: ""
                    ),
                    null
                )
            }

            WriteComplaintScreen.THANKS_FOR_FEEDBACK -> analytics.analytics.track(
                FeedbackSendSuccessPopupViewEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )
        }
    }

    /**
     * Only tracks an incorrect email format error for the active source. It changes no state and
     * does not navigate.
     */
    override fun clearComplaintDraft(leaveFeedbackState: LeaveFeedbackState) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        analytics.analytics.track(
            IncorrectEmailFormatErrorEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
    }

    /**
     * Only tracks a close tap on the delete-feedback dialog, with the screen that opened it. It
     * does not navigate.
     */
    override fun onComplaintSent(
        screen: SendComplaintSourceScreen,
        leaveFeedbackState: LeaveFeedbackState,
        userPropertiesState: LoadState
    ) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        analytics.analytics.track(
            DeleteFeedbackPopupScreenCloseTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                screenName(screen),
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
    }

    /**
     * Tracks the delete dialog's "cancel" choice, then navigates back, which dismisses the dialog
     * and returns to the screen it came from.
     */
    override fun onDeleteFeedbackCancelled(
        screen: SendComplaintSourceScreen,
        leaveFeedbackState: LeaveFeedbackState,
        userPropertiesState: LoadState
    ) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        analytics.analytics.track(
            DeleteFeedbackPopupScreenTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                screenName(screen),
                "cancel",
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        coordinator.navigateBack()
    }

    /**
     * This method, reset and closeFeedback all only navigate back.
     */
    override fun dismissFeedbackSheet() {
        coordinator.navigateBack()
    }

    override fun reset() {
        coordinator.navigateBack()
    }

    override fun closeFeedback() {
        coordinator.navigateBack()
    }

    /**
     * Opens Zendesk with a device tag for an identified user, registering the account first when
     * the current session belongs to another email. Offline users get the network error effect,
     * unloaded users are ignored, and anonymous users are only logged.
     */
    override suspend fun addAdditionalTag(userPropertiesState: LoadState, tag: AdditionalTag) {
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ErrorEffect.network)
            return
        }

        val user = (userPropertiesState as? LoadState.Loaded)?.user ?: return

        // Unlike openZendeskWithTag, both branches here pass an empty custom-field map, so only
        // the tag identifies the request.
        when (val account = user.account) {
            is AnonymousAccount -> {
                Logger.error("Failed - requesting data for anonymous user")
            }

            is IdentifiedAccount -> {
                val session = zendeskManager.getSession()
                // A null session makes the left side null, so it matches only when the account
                // email is null as well.
                val isUserAuthenticated = session?.email == account.email

                if (isUserAuthenticated) {
                    zendeskNavigator.dispatchFeedbackEvent(emptyMap(), tag)
                } else {
                    zendeskManager.refresh()
                    zendeskManager.submitTicket(
                        user = ZendeskUser(
                            email = account.email,
                            name = user.fullName
                        )
                    )

                    zendeskNavigator.dispatchFeedbackEvent(emptyMap(), tag)
                }
            }
        }
    }

    /**
     * Tracks a successful feedback submission and marks positive feedback, except for
     * LEAVE_FEEDBACK. Then, for the quick rate-us variants only, it marks the first launch, closes
     * the feedback screen and starts the app-rating flow.
     */
    override fun onFeedbackSubmitted(
        feedbackSource: FeedbackSource,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
        userPropertiesState: LoadState,
        remoteConfigState: RemoteConfigState
    ) {
        val workoutSource = trainingsState.caltaTixState.source
        val detailsState =
            (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected

        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val challengesStateInProgress = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount

        analytics.sendFeedbackEvent(
            feedbackSource = feedbackSource,
            isSuccessful = true,
            challengeId = challengesStateInProgress?.challengeId,
            challengeName = challengesStateInProgress?.challengeName,
            eventSourceType = trainingsSourceMapper.formatDescription(detailsState?.source, workoutSource),
            isAccountAnonymous = isAccountAnonymous,
        )
        if (feedbackSource != FeedbackSource.LEAVE_FEEDBACK) {
            preferences.markPositiveFeedbackReceived()
        }

        // Remote value first, then the remote config defaults, then the provider's own default
        // An unrecognised remote key falls back the same way as a missing one: first the remote
        // config defaults, then the provider's default. The cast to RateUsConfig throws
        // ClassCastException if the resolved value is of another type. A provider missing from
        // RemoteConfigState.providers has already thrown IllegalStateException, after the success
        // event and the preference reset have run.
        val variant = remoteConfigState.get<RateUsConfig>()

        // Any other variant returns here, with analytics and the positive-feedback preference
        // already written and the navigation left as it is.
        if (variant !is RateUsConfig.Quick && variant !is RateUsConfig.QuickWithSubtitle) {
            return
        }
        when (feedbackSource) {
            FeedbackSource.LEAVE_FEEDBACK -> Unit
            else -> preferences.markFirstLaunch()
        }
        // The screen closes before rateApp runs, the same order used in onFeedbackSourceChanged.
        coordinator.navigateBack()
        coordinator.rateApp()
    }

    /**
     * Tracks a close tap for the initial and share-positive steps. Other steps send no event.
     * Training sources then refresh trainings whatever the step was.
     */
    override suspend fun onStepSelected(
        feedbackSource: FeedbackSource,
        leaveFeedbackStep: LeaveFeedbackStep,
        userPropertiesState: LoadState
    ) {
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        when (leaveFeedbackStep) {
            LeaveFeedbackStep.INITIAL -> analytics.analytics.track(
                FeedbackPopupScreenCloseTapEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )

            LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK -> analytics.analytics.track(
                ShareFeedbackPopupCloseTapEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )
            else -> Unit
        }

        when (feedbackSource) {
            FeedbackSource.TRAININGS -> actionDispatcher.dispatch(RefreshTrainingsAction)
            else -> Unit
        }
    }

    /**
     * Maps a device support category to its Zendesk tag and opens support as a technical issue.
     * For example, Scale becomes SCALE_CONNECTION. Anonymous users are only logged.
     */
    override suspend fun dispatchAction(user: User, category: ZendeskCategory) {
        val tag = when (category) {
            is ZendeskCategory.Band -> AdditionalTag.BAND_CONNECTION
            is ZendeskCategory.Scale -> AdditionalTag.SCALE_CONNECTION
            is ZendeskCategory.FirmwareUpdate -> AdditionalTag.FIRMWARE_UPDATE
        }

        when (val account = user.account) {
            is IdentifiedAccount -> openZendeskWithTag(account, user, tag, IssueType.GeneralIssue.TechnicalIssues)
            is AnonymousAccount -> Logger.error("Failed - requesting data for anonymous user")
        }
    }

    /**
     * Tracks a view event when the feedback flow shows the initial or the share-positive step.
     * Other steps are ignored.
     */
    override fun onStepChanged(
        feedbackSource: FeedbackSource,
        leaveFeedbackStep: LeaveFeedbackStep,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
        userPropertiesState: LoadState
    ) {
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        when (leaveFeedbackStep) {
            // Only the initial step reports challenge and event-source details. A missing
            // challenge is sent as empty strings, not null.
            LeaveFeedbackStep.INITIAL -> {
                val workoutSource = trainingsState.caltaTixState.source
                val detailsState =
                    (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
                val challengesStateInProgress = challengesState.currentChallengeState as? CurrentChallengeState.Selected
                val eventSourceTypeSpecified = trainingsSourceMapper.formatDescription(detailsState?.source, workoutSource)
                analytics.analytics.track(
                    FeedbackPopupScreenViewEvent(
                        activity = feedbackSourceName(feedbackSource) ?: "",
                        source = eventSourceTypeName(feedbackSource) ?: "",
                        userType = userStatus(isAccountAnonymous),
                        challengeId = challengesStateInProgress?.challengeId ?: "",
                        challengeName = challengesStateInProgress?.challengeName ?: "",
                        eventSource = eventSourceTypeSpecified
                    ),
                    null
                )
            }

            LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK -> analytics.analytics.track(
                ShareFeedbackPopupScreenViewEvent(
                    eventSourceTypeName(feedbackSource) ?: "",
                    userStatus(isAccountAnonymous),
                    feedbackSourceName(feedbackSource) ?: ""
                ),
                null
            )
            else -> Unit
        }
    }

    /**
     * Tracks a "close" tap for the source, the counterpart of the "send" values in
     * trackFeedbackEvent, and then navigates back for every source.
     */
    override fun onFeedbackOpened(feedbackSource: FeedbackSource) {
        when (feedbackSource) {
            FeedbackSource.TRAININGS -> analytics.analytics.track(
                app.analytics.training.SendFeedbackSelectTapEvent(
                    "close"
                ),
                null
            )

            FeedbackSource.PROFILE, FeedbackSource.PROFILE_FIRST_LAUNCH -> analytics.analytics.track(
                SendFeedbackSelectTapEvent(
                    "close"
                ),
                null
            )

            FeedbackSource.TRAININGS_SUPPORT -> analytics.analytics.track(
                app.analytics.training.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "close"
                ),
                null
            )

            FeedbackSource.MEAL_PLAN_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "close"
                ),
                null
            )

            FeedbackSource.TODAY_SUPPORT -> analytics.analytics.track(
                TodayContactSupportSendTapEvent(
                    issueTypeName(null),
                    "close"
                ),
                null
            )

            FeedbackSource.FOOD_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "close"
                ),
                null
            )

            FeedbackSource.CHALLENGES_SUPPORT -> analytics.analytics.track(
                app.analytics.challenge.ContactSupportSendTapEvent(
                    issueTypeName(null),
                    "close"
                ),
                null
            )

            else -> Unit
        }
        coordinator.navigateBack()
    }

    /**
     * Only tracks a promo code copy tap for the active source, with no state change or navigation.
     */
    override fun onFeedbackStatusChanged(leaveFeedbackState: LeaveFeedbackState, userPropertiesState: LoadState) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedbackSource = state.feedbackSource ?: return
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        analytics.analytics.track(
            PromocodeCopyTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
    }

    /**
     * Tracks a tap on the share-feedback popup, marks the first launch except for LEAVE_FEEDBACK,
     * closes the popup and starts the app-rating flow. Unlike onSourceSelected, TRUST_PILOT_POPUP
     * also marks the first launch here.
     */
    override fun onFeedbackSourceChanged(feedbackSource: FeedbackSource, userPropertiesState: LoadState) {
        val userPropertiesState = userPropertiesState as? LoadState.Loaded
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        analytics.analytics.track(
            ShareFeedbackPopupScreenTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        if (feedbackSource != FeedbackSource.LEAVE_FEEDBACK) {
            preferences.markFirstLaunch()
        }
        coordinator.navigateBack()
        coordinator.rateApp()
    }

    /**
     * Tracks a back tap on the email screen and navigates back. An inactive state returns without
     * navigating.
     */
    override fun onBackPressed(state: LeaveFeedbackState) {
        val feedbackSource = (state as? LeaveFeedbackState.Active)?.feedbackSource ?: return
        analytics.analytics.track(
            EnterEmailBackTapEvent(
                eventSourceTypeName(feedbackSource) ?: "",
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        coordinator.navigateBack()
    }

    /**
     * Tracks the help-email screen view per source. Unlike onHelpEmailSubmitted, a null source
     * stops the method here.
     */
    override fun onFeedbackPageShown(feedbackState: FeedbackState) {
        val helpState = feedbackState.helpState as? HelpState.InProgress ?: return
        val issueType = helpState.issueType as? IssueType.GeneralIssue ?: return
        val source = helpState.source ?: return

        when (source) {
            FeedbackSource.PROFILE -> analytics.analytics.track(HelpEmailScreenViewEvent, null)
            FeedbackSource.TRAININGS_SUPPORT -> analytics.analytics.track(
                app.analytics.training.HelpEmailScreenViewEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.TODAY_SUPPORT -> analytics.analytics.track(
                TodayHelpEmailScreenViewEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.FOOD_SUPPORT -> analytics.analytics.track(
                app.analytics.mealplan.HelpEmailScreenViewEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            FeedbackSource.CHALLENGES_SUPPORT -> analytics.analytics.track(
                app.analytics.challenge.HelpEmailScreenViewEvent(
                    issueTypeName(issueType)
                ),
                null
            )

            else -> Unit
        }
    }

    /**
     * Sends the complaint text to Zendesk under the given email. On success it shows the thanks
     * screen. On failure it dispatches an error action and shows an error effect chosen by the
     * current connectivity.
     */
    override suspend fun sendComplaintMessage(
        email: String,
        screenSource: SendComplaintSourceScreen,
        leaveFeedbackState: LeaveFeedbackState,
        userProperties: LoadState
    ) {
        val state = leaveFeedbackState as? LeaveFeedbackState.Active ?: return
        val feedback = state.feedback
        val feedbackSource = state.feedbackSource!!
        val userPropertiesState = userProperties as? LoadState.Loaded
        // Unloaded user properties give an empty name, and the ticket is still submitted.
        val fullName = userPropertiesState?.user?.fullName ?: ""
        val isAccountAnonymous = userPropertiesState?.user?.account is AnonymousAccount
        val screenName = when (screenSource) {
            SendComplaintSourceScreen.WRITE_COMPLAINT -> "write_feedback_popup_screen"
            SendComplaintSourceScreen.SUBMIT_EMAIL -> "enter_email_screen"
        }
        // The tap is tracked before any network call, so it is counted even when sending fails.
        analytics.analytics.track(
            FeedbackSendTapEvent(
                screenName,
                feedback,
                eventSourceTypeName(feedbackSource) ?: "",
                userStatus(isAccountAnonymous),
                feedbackSourceName(feedbackSource) ?: ""
            ),
            null
        )
        // These two calls sit outside the try, so an exception here skips the error action and
        // effects below and reaches the caller.
        zendeskManager.refresh()
        zendeskManager.submitTicket(
            user = ZendeskUser(
                email = email,
                name = fullName
            )
        )

        try {
            // The placement tag covers the same eight sources as the UTM names in onStateRestored.
            // For example, FASTING sends "placement_fasting", and any other source sends a null
            // tag.
            val customFields = when (feedbackSource) {
                FeedbackSource.TRAININGS -> "placement_workouts"
                FeedbackSource.WATER_TRACKER -> "placement_water_tracker"
                FeedbackSource.FASTING -> "placement_fasting"
                FeedbackSource.MEAL_PLAN -> "placement_meal_plans"
                FeedbackSource.CBT -> "placement_cbt"
                FeedbackSource.FOOD_DAIRY -> "placement_calorie_tracker"
                FeedbackSource.LEAVE_FEEDBACK -> "placement_more_tab"
                FeedbackSource.TRUST_PILOT_POPUP -> "placement_weltenex_journey"
                else -> null
            }
            zendeskManager.sendMessage(
                message = feedback,
                tag = customFields
            )
            // Success is dispatched before the thanks screen opens, so the state is updated by the
            // time that screen reads it.
            actionDispatcher.dispatch(FeedbackAction.ComplaintAction.SendComplaintSuccess)

            DeepLinkNavigator.navigate(
                coordinator.navigator.navController,
                NavigationActionWithId(R.id.action_show_thanks_for_feedback),
                NavigationUtils.withReverseHorizontalSlide(NavOptions.Builder())
            )
            return
        } catch (throwable: Exception) {
            // Connectivity is checked after the failure. Online, the failure is reported as
            // UNKNOWN with the generic error effect. Offline, it is reported as NETWORK with the
            // network error effect.
            actionDispatcher.dispatch(FeedbackAction.ComplaintAction.SendComplaintError)
            if (connectivityManager.isNetworkAvailable) {
                analytics.sendComplaintEvent(
                    screenSource = screenSource,
                    errorType = ErrorType.UNKNOWN,
                    feedbackSource = state.feedbackSource,
                    isAccountAnonymous = isAccountAnonymous
                )
                uiEffectDispatcher.emitEffect(GenericErrorEffect)
            } else {
                analytics.sendComplaintEvent(
                    screenSource = screenSource,
                    errorType = ErrorType.NETWORK,
                    feedbackSource = state.feedbackSource,
                    isAccountAnonymous = isAccountAnonymous
                )
                uiEffectDispatcher.emitEffect(ErrorEffect.network)
            }

            // The exception is logged after the user-facing effect has been emitted.
            Logger.exception(throwable)
        }
    }

    /**
     * Opens Zendesk support with the issue's custom fields and the given tag. When the current
     * session's email differs from the account's, or there is no session, it first refreshes and
     * registers the account, with its full name, as the ticket user.
     */
    suspend fun openZendeskWithTag(
        account: IdentifiedAccount,
        user: User,
        tag: AdditionalTag,
        issueType: IssueType.GeneralIssue,
    ) {
        val session = zendeskManager.getSession()
        val isUserAuthenticated = session?.email == account.email

        if (isUserAuthenticated) {
            val customFields = zendeskCustomFieldsMapper.getCustomFieldIds(issueType)
            zendeskNavigator.dispatchFeedbackEvent(customFields, tag)
        } else {
            zendeskManager.refresh()
            zendeskManager.submitTicket(
                user = ZendeskUser(
                    email = account.email,
                    name = user.fullName
                )
            )

            val customFields = zendeskCustomFieldsMapper.getCustomFieldIds(issueType)
            zendeskNavigator.dispatchFeedbackEvent(customFields, tag)
        }
    }

    /**
     * Routes a general issue to Zendesk. Identified users go through openZendeskWithTag without a
     * tag. Anonymous users are refreshed with no identity and then either asked for an email or
     * sent on to support. Any exception on this path is logged and not rethrown.
     */
    suspend fun navigateToZendeskSupport(issueType: IssueType.GeneralIssue, user: User) {
        try {
            when (val account = user.account) {
                is IdentifiedAccount -> openZendeskWithTag(account, user, AdditionalTag.NONE, issueType)

                is AnonymousAccount -> {
                    zendeskManager.refresh()
                    zendeskManager.submitTicket(user = null)

                    // No session after an anonymous submitTicket means Zendesk has no identity, so
                    // the help-email screen opens to collect an address. Otherwise support opens
                    // directly.
                    if (zendeskManager.getSession() == null) {
                        DeepLinkNavigator.navigate(
                            coordinator.navigator.navController,
                            NavigationActionWithId(R.id.action_show_help_email)
                        )
                    } else {
                        val customFields = zendeskCustomFieldsMapper.getCustomFieldIds(issueType)
                        zendeskNavigator.dispatchFeedbackEvent(customFields, AdditionalTag.NONE)
                    }
                }
            }
        } catch (throwable: Exception) {
            Logger.exceptionWithMessage(throwable, "Cannot navigate to zendesk")
        }
    }
}
