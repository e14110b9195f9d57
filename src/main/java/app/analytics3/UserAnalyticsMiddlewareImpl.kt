/*
 * Implements the user-analytics delegate by turning app state into analytics user properties,
 * Amplitude parameters and OneSignal tags through the injected AnalyticsTracker and two mediators.
 * updateUserProperties passes the loaded profile and feature states to the Amplitude mediator and
 * the active coach's name to the OneSignal mediator, then dispatches a UserPropertiesSent action.
 * The purchase, remote-config, B2B and subscription trackers each build string-list maps for
 * updateAmplitudeParams and string maps for updateOneSignalTags. The tracker's caching flag is
 * shared state: onAppStart sets it, and trackPurchase, trackRemoteConfigParams,
 * invalidateUserProperties, resetUserProperties and onUserLoaded each call finishCaching.
 */
package app.analytics3

import app.analytics8.AnalyticsTracker
import app.analytics8.addParam
import app.band.state.BraceletsState
import app.chat.effects.StreamChatState
import app.welravan.ui.ZaltaDexData
import app.di.factory4.PridaTroState
import app.remoteconfig2.ConfigState
import app.remoteconfig2.RemoteConfigState
import app.user.usecase.GetUserStateUseCase
import appusage.AppUsageState
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag.Type.MAIN
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag.Type.UPSELL
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason
import app.redux.ActionDispatcher
import healthmetrics.HealthMetricsState
import logging.Logger
import permissions.PermissionState
import profilesync.LoadState
import profilesync.UserAnalyticsDelegate
import profilesync.UserPropertiesEvent
import purchase.flow.PurchaseFlowState
import usecase.Result
import user.BusinessUserProperties
import user.UserAccount
import user.User2 as User
import user.isNonGeneralBusinessAccount
import app.purchase.filters.WebTagFilterProvider
import java.util.Locale
import javax.inject.Inject

internal class UserAnalyticsMiddlewareImpl @Inject constructor(
    private val getBusinessUserPropertiesUseCase: GetUserStateUseCase,
    private val analytics: AnalyticsTracker,
    private val actionDispatcher: ActionDispatcher,
    private val amplitudeMediator: UserAnalyticsAmplitudeMediator,
    private val oneSignalMediator: UserPropertiesDependencies,
    private val zaltaDexDataProvider: ZaltaDexDataProvider,
    private val webTagFilterProvider: WebTagFilterProvider,
) : UserAnalyticsDelegate {

    /**
     * Maps an (active, expired) pair of flags to a status whose value is what gets reported;
     * trackPurchaseState uses it twice, once for store and once for web status.
     */
    private val statusMapper = StatusMapper()

    override suspend fun updateUserProperties(
        userPropertiesState: LoadState.Loaded,
        braceletsState: BraceletsState,
        reason: UserAnalyticsUpdateReason,
        zaltaDexState: ZaltaDexState,
        streamChatState: StreamChatState,
        priviZaState: PriviZaState,
        healthMetricsState: HealthMetricsState,
        permissionState: PermissionState,
        appUsageState: AppUsageState,
        pridaTroState: PridaTroState,
        consentsState: ConsentsState,
        purchaseFlowState: PurchaseFlowState,
    ) {
        Logger.d("userPropertiesState: ${userPropertiesState.user}, update reason: $reason")

        val user = userPropertiesState.user

        // Health metrics are split so the mediator gets on-device step tracker availability and
        // the local step detector state as separate arguments.
        amplitudeMediator.updateUserProperties(
            user = user,
            bandState = braceletsState,
            zaltaDexUseCase = zaltaDexState,
            streamChatState = streamChatState,
            priviZaState = priviZaState,
            availabilityState = healthMetricsState.onDeviceStepTrackerState,
            stepTrackerState = healthMetricsState.localMetricsState.stepDetectorState,
            permissionState = permissionState,
            appUsageState = appUsageState,
            pridaTroState = pridaTroState,
            consentsState = consentsState,
            purchaseFlowState = purchaseFlowState,
        )

        // Only an active coach yields a OneSignal coach-name update; when the state is not loaded
        // or no coach is active, nothing is sent.
        zaltaDexDataProvider.findActiveCoach(zaltaDexState)
            ?.let { coachData: ZaltaDexData ->
                oneSignalMediator.updateCoachName(coachData.coachName)
            }

        // Dispatched after both mediators have been called, so listeners see the event only once
        // the properties were handed over.
        actionDispatcher.dispatch(UserPropertiesEvent.UserPropertiesSent)
    }

    override fun invalidateUserProperties() {
        analytics.finishCaching()
    }

    /**
     * Tags from forMeTags and profileTags are merged, deduplicated by id with the first occurrence
     * kept, and grouped by type, so each type's ids and names can be sent as comma-separated
     * strings.
     */
    override fun trackPurchase(accessMap: AccessMap, billingState: PurchaseFlowState) {
        val purchaseTags = accessMap.forMeTags + accessMap.profileTags
        val purchaseTagsNoDuplicates = purchaseTags.distinctBy(AccessMapTag::id)
        val typeAccessMap: Map<AccessMapTag.Type, List<AccessMapTag>> =
            purchaseTagsNoDuplicates.groupBy(AccessMapTag::type)

        val typesPurchase = typeAccessMap.keys
        // Type precedence: keys {MAIN, UPSELL} give subscription_upsell, only MAIN gives
        // subscription, only UPSELL gives upsell, and an empty key set gives none.
        if (typesPurchase.contains(MAIN) && typesPurchase.contains(UPSELL)) {
            addParam("web_purchase_type", listOf("subscription_upsell"), analytics)
        } else if (typesPurchase.contains(MAIN)) {
            addParam("web_purchase_type", listOf("subscription"), analytics)
        } else if (typesPurchase.contains(UPSELL)) {
            addParam("web_purchase_type", listOf("upsell"), analytics)
        } else {
            addParam("web_purchase_type", listOf("none"), analytics)
        }

        // With no tags at all, every purchase parameter becomes none and both upsell OneSignal
        // flags are set to 0, overwriting any earlier values.
        if (typeAccessMap.isEmpty()) {
            listOf(
                "web_main_purchase_id",
                "web_main_purchase_tag",
                "web_upsell_purchase_id",
                "web_upsell_purchase_tag"
            ).associateWith {
                listOf("none")
            }.also(analytics::updateAmplitudeParams)

            analytics.updateOneSignalTags(mapOf(
                "web_upsell_band" to "0"))

            analytics.updateOneSignalTags(mapOf(
                "web_upsell_leopard_suit" to "0"))

            analytics.setUserProperty(
                key = "web_main_purchase_tag",
                value = "none"
            )
        } else {

            // Example: MAIN tags with ids 3 and 7 named a and b send web_main_purchase_id "3, 7"
            // and web_main_purchase_tag "a, b".
            typeAccessMap.forEach { (type, accessTags) ->
                val tagsValues = accessTags.joinToString(
                    separator = ", ",
                    transform = { it.id.toString() }
                )
                val tagsNames = accessTags.joinToString(
                    separator = ", ",
                    transform = { it.name }
                )

                when (type) {
                    MAIN -> analytics.updateAmplitudeParams(
                        mapOf(
                            "web_main_purchase_id" to listOf(tagsValues),
                            "web_main_purchase_tag" to listOf(tagsNames),
                        )
                    )
                    UPSELL -> analytics.updateAmplitudeParams(
                        mapOf(
                            "web_upsell_purchase_id" to listOf(tagsValues),
                            "web_upsell_purchase_tag" to listOf(tagsNames),
                        )
                    )
                }

                // OneSignal receives only the joined names per type, under the same keys as the
                // Amplitude tag parameters.
                val oneSignalTagsNames = accessTags.joinToString(
                    separator = ", ",
                    transform = { it.name }
                )

                when (type) {
                    MAIN -> analytics.updateOneSignalTags(
                        mapOf(
                            "web_main_purchase_tag" to oneSignalTagsNames,
                        )
                    )
                    UPSELL -> analytics.updateOneSignalTags(
                        mapOf(
                            "web_upsell_purchase_tag" to oneSignalTagsNames,
                        )
                    )
                }

                val amplitudeTagsNames = accessTags.joinToString(
                    separator = ", ",
                    transform = { it.name }
                )

                // Only the MAIN names are also written as a direct user property; UPSELL sets
                // none.
                when (type) {
                    MAIN -> analytics.setUserProperty(
                        key = "web_main_purchase_tag",
                        value = amplitudeTagsNames
                    )
                    UPSELL -> Unit
                }
            }

        // The upsell flags look only at profileTags, not forMeTags, and are computed inside the
        // non-empty branch; the empty branch sets them to 0 on its own.
        val tagsProfiles: MutableList<String> = mutableListOf()

        accessMap.profileTags.map { tag ->
            tagsProfiles += tag.name
        }

        // hasUpsellTag and hasLeopardTag decide the flags; each is sent as the string 1 or 0.
        val bandUpsell = if (webTagFilterProvider.hasUpsellTag(tagsProfiles)) "1" else "0"

        analytics.updateOneSignalTags(mapOf(
            "web_upsell_band" to bandUpsell))

        val leopardSuitUpsell = if (webTagFilterProvider.hasLeopardTag(tagsProfiles)) {
            "1"
        } else "0"

        analytics.updateOneSignalTags(mapOf(
            "web_upsell_leopard_suit" to leopardSuitUpsell))
        }

        // Runs after either branch, once all parameters and tags for this purchase have been
        // passed to the tracker.
        analytics.finishCaching()
    }

    /**
     * Only keys declared in RemoteConfigState.configDefinitions are reported; all matching entries
     * go out as one ab_test list of "key: value" strings, e.g. a config x with value true becomes
     * "x: true".
     */
    override fun trackRemoteConfigParams(configState: ConfigState.Loaded) {
        val allowedKeys = RemoteConfigState.configDefinitions
            .values
            .map { it.key }

        configState.configs.entries
            .filter { allowedKeys.contains(it.key) }
            .toList()
            .map { (key, configurable) -> "$key: ${configurable.value}" }
            .run {
                val abTestConfigs = this
                analytics.updateAmplitudeParams(mapOf("ab_test" to abTestConfigs))
            }

        analytics.finishCaching()
    }

    /**
     * Non-general business accounts fetch business properties: a successful result reports company
     * id, status as the flow, account email and company name, while a failure or any other account
     * reports flow GENERAL.
     */
    override suspend fun updateAgreementStatus(user: User) {
        if (user.account.isNonGeneralBusinessAccount()) {
            when (val result = getBusinessUserPropertiesUseCase()) {
                is Result.Success<*> -> {
                    // The account is read as a BusinessAccount to take its email.
                    val account = user.account as UserAccount.BusinessAccount
                    val properties = result.data as BusinessUserProperties
                    trackB2bFlow(
                        companyId = properties.companyId,
                        flow = properties.status,
                        email = account.email,
                        companyName = properties.companyName
                    )
                }
                is Result.Failure -> {
                    trackB2bFlow(
                        flow = "GENERAL",
                    )
                }
            }
        } else {
            trackB2bFlow(
                flow = "GENERAL",
            )
        }
    }

    /**
     * Sets the tracker's caching flag to true at app start; the other handlers here call
     * finishCaching once their updates are passed on.
     */
    override fun onAppStart() {
        analytics.caching.set(true)
    }

    /**
     * The flow is lowercased with Locale.US so the value does not depend on the device locale,
     * e.g. GENERAL becomes general; company_id is added only when companyId is non-null, so
     * GENERAL reports omit it.
     */
    private fun trackB2bFlow(
        companyId: Int? = null,
        flow: String,
        email: String = "",
        companyName: String = ""
    ) {
        buildMap {
            put("B2B_flow", listOf("$flow".lowercase(Locale.US)))
            put("email", listOf(email))
            put("company_name", listOf(companyName))
            companyId?.let {
                put("company_id", listOf("$it"))
            }
        }.also(analytics::updateAmplitudeParams)
    }

    override fun trackPurchaseState(
        user: User,
        purchaseState: PurchaseState
    ) {
        // Store status: Purchase counts as active, Expired counts as expired, and any other state
        // counts as neither.
        val subscriptionActive = purchaseState is PurchaseState.Purchase
        val subscriptionExpired = purchaseState is PurchaseState.Expired
        val subscribed = statusMapper(subscriptionActive, subscriptionExpired)

        // Web status: active when hasAutoRenew holds, and expired only when the state is Expired
        // and some purchase item is active and not a trial.
        val webSubscriptionActive = purchaseState.hasAutoRenew()
        val webSubscriptionExpired = subscriptionExpired &&
            purchaseState.getPurchaseItems().any { it.details.isActive && !it.details.isTrial() }
        val subscribedWeb = statusMapper(webSubscriptionActive, webSubscriptionExpired)

        buildMap {
            put("subscribed", listOf(subscribed.value))
            put("subscribed_web", listOf(subscribedWeb.value))
        }.also(analytics::updateAmplitudeParams)

        oneSignalMediator.updateUserProperties(user, purchaseState)

        // Amplitude parameters and the OneSignal update are sent for every account, but the user
        // id and the direct user properties are set only for identified accounts.
        if (user.account !is UserAccount.IdentifiedAccount) {
            return
        }
        analytics.setUserId2(user.id)
        analytics.setUserProperty("subscribed", subscribed.value)
        analytics.setUserProperty("subscribed_web", subscribedWeb.value)
    }

    override fun resetUserProperties() {
        analytics.finishCaching()
    }

    override fun onUserLoaded() {
        analytics.finishCaching()
    }

    /**
     * Recomputes only the leopard-suit OneSignal flag; states other than Resolved.Loaded
     * contribute no tags, so hasLeopardTag gets an empty list.
     */
    override fun onFendaDexChanged(pridaTroState: PridaTroState) {
        val tagsProfiles: MutableList<String> = mutableListOf()

        when (pridaTroState) {
            is PridaTroState.Resolved.Loaded -> {
                pridaTroState.accessMap.profileTags.map { tag -> tagsProfiles += tag.name }
            }

            else -> Unit
        }

        val leopardSuitUpsell = if (webTagFilterProvider.hasLeopardTag(tagsProfiles)) {
            "1"
        } else "0"

        analytics.updateOneSignalTags(mapOf(
            "web_upsell_leopard_suit" to leopardSuitUpsell))
    }
}
