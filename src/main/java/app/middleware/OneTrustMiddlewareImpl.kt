/*
 * Implements the consent controller by turning each callback into a consent analytics event or an
 * SDK side effect. Most methods only report to analytics, using a fixed dialog name
 * ("onetrust_banner" or "onetrust_preference_center") and a fixed action ("reject", "allow" or
 * "allow_all"). Alongside these they pass an empty string, every category from paramsMapper, or
 * the accepted categories. Two methods also save consent through the headless SDK. The suspend
 * methods run startup work in a fixed order, dispatch a US consent load based on the last
 * downloaded location, or dispatch store actions.
 */
package app.middleware

import app.redux.ActionDispatcher
import app.startup.StartupContract
import streamchat.StreamChatManager
import zendesk.FeedbackService
import analytics4.IntercomManager
import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.ConsentActions
import consent.ConsentParamsMapper
import consents2.LoadUsAccountConsents
import onetrust.state.OneTrustController

class OneTrustMiddlewareImpl(
  private val analytics: ConsentActions,
  private val paramsMapper: ConsentParamsMapper,
  private val zendeskManager: FeedbackService,
  private val streamChatManager: StreamChatManager,
  private val intercomManager: IntercomManager,
  private val scalesSdkManager: StartupContract,
  private val nordevexManager: NordevexKillSwitchManager,
  private val oneTrustSdk: OTPublishersHeadlessSDK,
  private val actionDispatcher: ActionDispatcher
) : OneTrustController {

  override fun initialize() {
    analytics.onInitialize()
  }

  /**
   * Same event as showPreferences except for the dialog name; both send an empty category string.
   */
  override fun clearState() {
    analytics.updateCategories(
      dialogName = "onetrust_preference_center",
      action = "reject",
      consentsDisabled = ""
    )
  }

  override fun setLoading(value: Boolean) {
    // setLoading and setReady report the same event, told apart only by the second argument: true
    // here, false in setReady.
    analytics.onCategoryToggled(value, true)
  }

  override fun setReady(value: Boolean) {
    analytics.onCategoryToggled(value, false)
  }

  override fun showBanner() {
    analytics.rejectAll()
  }

  override fun hideBanner() {
    analytics.showSettingsButton()
  }

  override fun showPreferences() {
    analytics.updateCategories(
      dialogName = "onetrust_banner",
      action = "reject",
      consentsDisabled = ""
    )
  }

  override fun acceptAll() {
    analytics.updateCategories(
      dialogName = "onetrust_banner",
      action = "allow_all",
      consentsDisabled = paramsMapper.allCategories()
    )
  }

  /**
   * Same "allow_all" event as acceptAll with every category, differing only in the dialog name.
   */
  override fun pause() {
    analytics.updateCategories(
      dialogName = "onetrust_preference_center",
      action = "allow_all",
      consentsDisabled = paramsMapper.allCategories()
    )
  }

  override fun resume() {
    analytics.onResume()
  }

  override fun setCategories(accepted: ArrayList<Category>) {
    // Analytics names of the accepted categories, without repeats, joined by "|"
    val consentsDisabled = accepted.map { category ->
      when (category) {
        // The when has no else, so it must cover every Category value, and a new value needs its
        // own branch here.
        Category.Performance -> "perfomance"
        Category.Functional -> "functional"
        Category.Targeting -> "targeting"
        Category.SocialMedia -> "social_media"
      }
    }.toSet().joinToString("|")
    analytics.updateCategories(
      dialogName = "onetrust_preference_center",
      action = "allow",
      consentsDisabled = consentsDisabled
    )
  }

  override fun setTrackingEnabled(value: Boolean) {
    // Reports every category with the given flag, then saves consent under the fixed "Banner -
    // Allow All" interaction whatever the flag is.
    val categories = paramsMapper.allCategories()
    analytics.onAllowAllClicked(categories, value)
    oneTrustSdk.saveConsent("Banner - Allow All")
  }

  override fun setBannerVisible(value: Boolean) {
    // Reports the flag, then saves consent under the fixed "Banner - Reject All" interaction
    // whatever the flag is.
    analytics.onRejectAllClicked(value)
    oneTrustSdk.saveConsent("Banner - Reject All")
  }

  override fun dispose() {
    analytics.onDispose()
  }

  /**
   * Calls run one after another in this order, so the Nordevex reset always happens before its
   * initialize.
   */
  override suspend fun awaitStatus() {
    // Each call finishes before the next starts, so an exception from one stops every later step
    // from running.
    zendeskManager.refresh()
    streamChatManager.connectActiveUser()
    intercomManager.registerUser()
    scalesSdkManager.resolve()
    nordevexManager.reset()
    zendeskManager.submitTicket(null)
    nordevexManager.initialize()
  }

  override suspend fun awaitConsent() {
    // A null location or any country other than exactly "US" makes this a no-op; only a match
    // dispatches LoadUsAccountConsents.
    oneTrustSdk.getLastDataDownloadedLocation()
      ?.takeIf { it.country == "US" }
      ?.let {
        actionDispatcher.dispatch(LoadUsAccountConsents)
      }
  }

  override suspend fun awaitDialog() {
    actionDispatcher.dispatch(OneTrustAction.AwaitDialog)
  }

  override suspend fun fetchConsent() {
    // Reports analytics setup first, then dispatches the login challenge-warning check tagged with
    // MY_PRIVACY_CHOICES as its auth source.
    analytics.onSetup()
    actionDispatcher.dispatch(ChallengeAction.CheckChallengeWarningOnLogin(authSource = AuthSource.MY_PRIVACY_CHOICES))
  }

}
