/*
 * Gathers account, device, purchase, hardware, program-key and remote-config data and turns it
 * into custom fields and tags on Zendesk support requests. Those requests are either sent through
 * the Support request provider or packed into request-screen configurations and launch intents.
 * Every request path starts in getZendeskParams, which runs the lookups in parallel, then passes
 * its result through buildCustomFields and buildTags. The identity methods set an anonymous
 * Zendesk identity and register the push token that cancel stores in pushToken. submitTicket
 * initialises Zendesk before Support, and sendRequest turns the provider's callback into a suspend
 * call.
 */
package zendesk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.platformcore.SdkType
import com.jalvivo.workoutme.R
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import app.di.factories10.GetPurchaseStateUseCase
import app.user.usecase.GetDeviceUseCase
import app.user.usecase.GetUserSettingsUseCase
import app.user.usecase.GetUserLocationUseCase
import app.di.factory.HardwareRequestHandler
import nortetix.GetActiveProgramKeyUseCase
import dagger.factory.cache.GetRemoteConfigsUseCase
import app.ui.model.ScreenItem
import tracking.SdkTracker
import app.zendesk.ZendeskParams
import app.zendesk.ZendeskUser
import zendesk.configurations.Configuration as RequestConfig
import logging.Logger2
import android.os.Build
import app.database.entities2.DeviceEntity
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import device.data.AssignedDevice
import user.User2
import user.isNonGeneralBusinessAccount
import usecase.Result
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration

/**
 * Implements FeedbackService over the Zendesk and Support SDK objects it is given; the use cases
 * supply the per-request data.
 */
internal class ZendeskManagerImpl(
    private val context: Context,
    private val zendesk: Zendesk,
    private val support: Support,
    private val getPurchaseStateUseCase: GetPurchaseStateUseCase,
    private val getDeviceUseCase: GetDeviceUseCase,
    private val authorizeUseCase: GetUserSettingsUseCase,
    private val getUserUseCase: GetUserLocationUseCase,
    private val getAssignedHardwareUseCase: HardwareRequestHandler,
    private val getLastProgramKeyUseCase: GetActiveProgramKeyUseCase,
    private val getRemoteConfigsUseCase: GetRemoteConfigsUseCase,
    private val deviceManager: ScreenItem,
    private val sdkTracker: SdkTracker,
    private val zendeskRemoteConfigsMapper: ZendeskRemoteConfigsMapper,
) : FeedbackService {

    /**
     * Last token passed to cancel; submitTicket and getSession register it when not null, so a
     * token that arrives before an identity is set is registered later.
     */
    private var pushToken: String? = null

    /**
     * Builds the request-screen configuration without sending anything; fetchTicket casts the
     * result to RequestConfig, so config() must return one.
     */
    override suspend fun createTicket(
        customFields: Map<Long, Any?>,
        tag: AdditionalTag,
    ): Serializable {
        val params: ZendeskParams = getZendeskParams()
        // Caller fields are appended after the built ones; a caller id that matches a built field
        // id adds a second entry rather than replacing the first.
        val requestBuilder = RequestActivity.builder()
            .withCustomFields(params.buildCustomFields() + customFields.map { CustomField(it.key, it.value) })

        return requestBuilder
            .withTags(params.buildTags(tag))
            .config()
    }

    override suspend fun fetchTicket(requestId: String): Intent {
        // With an empty map and AdditionalTag.NONE, only the built fields and the base tags apply.
        val config = createTicket(emptyMap(), AdditionalTag.NONE) as RequestConfig
        // requireNotNull throws IllegalArgumentException when the package has no launch intent.
        val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        // Combines the request id, the single configuration and the app's launch intent into one
        // deep-link intent.
        return RequestConfiguration.Builder()
            .withRequestId(requestId)
            .deepLinkIntent(context, listOf<RequestConfig>(config), intent)
    }

    override fun createPendingIntent(requestId: String): PendingIntent {
        val taskBuilderIntent =
            requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)).apply {
                putExtra("zendesk_sdk_request_id", requestId)
            }
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so its
        // request id is overwritten by the latest call.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // A fixed request code makes every call match the same PendingIntent, so only the most
        // recent request id is kept.
        val requestCode = 5987
        return PendingIntent.getActivity(context, requestCode, taskBuilderIntent, flags)
    }

    override suspend fun sendFeedback(feedback: String) {
        val params: ZendeskParams = getZendeskParams()
        val request = CreateRequest().apply {
            subject = ZENDESK_FEEDBACK_SUBJECT
            description = feedback
            customFields = params.buildCustomFields()
            // The fixed tag goes after the base tags, so the version tags are no longer last.
            tags = params.buildTags(AdditionalTag.NONE) + "premium_pack_mobile_error"
        }
        sendRequest(request)
    }

    override suspend fun sendMessage(message: String, tag: String?) {
        val params: ZendeskParams = getZendeskParams()
        // Tag order is: base tags, then the fixed negative-feedback tag, then the caller's tag if
        // it is not null.
        val additionalTags = params.buildTags(AdditionalTag.NONE).toMutableList().apply {
            add("sdk_hc_negative_feedback")
            if (tag != null) {
                add(tag)
            }
        }
        val request = CreateRequest().apply {
            subject = ZENDESK_FEEDBACK_DEFAULT_SUBJECT
            description = message
            customFields = params.buildCustomFields()
            tags = additionalTags
        }
        sendRequest(request)
    }

    override suspend fun submitTicket(brand: ZendeskUser?) {
        // Returns quietly when the tracker reports Zendesk as disabled, so nothing is initialised
        // and the identity is left unchanged.
        if (sdkTracker.isEnabled(SdkType.ZENDESK).not()) return
        initIfNecessary()
        // A null brand keeps whatever identity is already set, but the stored token is still
        // registered below.
        if (brand != null) {
            val identity: Identity =
                AnonymousIdentity.Builder().withEmailIdentifier(brand.email).withNameIdentifier(
                    brand.name
                ).build()

            zendesk.setIdentity(identity)
        }
        // Safe calls skip registration when no provider is available, unlike getSession and
        // cancel, which throw in that case.
        pushToken?.also {
            zendesk.provider()?.pushRegistrationProvider()?.registerWithDeviceIdentifier(
                it, TokenPushCallback(it)
            )
        }
    }

    override suspend fun deleteTicket(description: String) {
        val params = getZendeskParams()
        val request = CreateRequest().apply {
            subject = ZENDESK_DELETE_SUBJECT
            this.description = description
            customFields = params.buildCustomFields()
            // Adds one fixed tag after the base tags, as in sendFeedback.
            tags = params.buildTags(AdditionalTag.NONE) + "pp_change_coach_mvp"
        }
        sendRequest(request)
    }

    override suspend fun unregisterUser() {
        // Replaces the identity with an anonymous one that has no email or name set.
        if (sdkTracker.isEnabled(SdkType.ZENDESK)) {
            zendesk.setIdentity(
                AnonymousIdentity.Builder().build()
            )
            val registrationProvider = zendesk.provider()?.pushRegistrationProvider()
            // Stops when there is no provider or the device is not registered, so unregisterDevice
            // only runs for a registered device.
            registrationProvider ?: return
            if (!registrationProvider.isRegisteredForPush) return
            registrationProvider.unregisterDevice(UnsubscribeCallback())
        }
    }

    override fun getSession(): ZendeskUser? {
        // runBlocking holds the calling thread until the block returns; nothing inside it
        // suspends.
        return runBlocking(EmptyCoroutineContext) {
            with(zendesk) {
                if (sdkTracker.isEnabled(SdkType.ZENDESK).not()) return@runBlocking null

                // Any identity that is missing or not anonymous counts as no session, as does an
                // anonymous one without an email or a name.
                val user = identity as? AnonymousIdentity ?: return@runBlocking null
                if (user.email == null || user.name == null) return@runBlocking null

                pushToken?.also {
                    val pushProvider = zendesk.provider()?.pushRegistrationProvider()
                    // requireNotNull throws IllegalArgumentException when the push provider is
                    // missing.
                    requireNotNull(pushProvider).registerWithDeviceIdentifier(
                        it,
                        TokenPushCallback(it)
                    )
                }

                ZendeskUser(
                    email = user.email,
                    name = user.name
                )
            }
        }
    }

    override fun cancel(token: String) {
        // The token is stored before the checks, so it is kept even when this call returns without
        // registering it.
        pushToken = token
        with(zendesk) {
            // Without an identity, or with an identity that has no name, registration waits for a
            // later submitTicket or getSession.
            identity ?: return
            val user = identity as AnonymousIdentity
            user.name ?: return
            val pushProvider = zendesk.provider()?.pushRegistrationProvider()
            requireNotNull(pushProvider).registerWithDeviceIdentifier(
                token,
                TokenPushCallback(token)
            )
        }
    }

    override fun isValid(requestId: String) = support.refreshRequest(requestId, context)

    override suspend fun refresh() {
        sdkTracker.refresh(SdkType.ZENDESK)
    }

    private fun initIfNecessary() {
        // Zendesk must be initialised first because support.init takes the Zendesk instance.
        if (zendesk.isInitialized().not()) {
            zendesk.init(
                context,
                context.getString(R.string.zendesk_url),
                "YOUR_ZENDESK_APP_ID",
                "YOUR_ZENDESK_CLIENT_ID"
            )
        }

        if (support.isInitialized.not()) {
            support.init(zendesk)
        }
    }

    /**
     * Suspends until ZendeskRequestCallback resumes the continuation; when the provider is null,
     * it logs the problem and resumes with IllegalStateException instead.
     */
    suspend fun sendRequest(request: CreateRequest): Unit =
        suspendCancellableCoroutine { continuation ->
            val requestProvider = support.provider()?.requestProvider()
            if (requestProvider == null) {
                val message = "Request Provider is null"
                val exception = IllegalStateException(message)
                Logger2.error(message)
                continuation.resumeWithException(exception)
            } else {
                requestProvider.createRequest(
                    request,
                    ZendeskRequestCallback(continuation)
                )
            }
        }

    // Values for the Zendesk ticket custom fields, keyed by field id
    fun ZendeskParams.buildCustomFields(): List<CustomField> = listOf(
        CustomField(360012950059L, userId.toString()),
        CustomField(11519578520093L, deviceId),
        CustomField(26472354919837L, norteTixKey),
        CustomField(31871387240221L, remoteConfigs),
    )

    /**
     * Example: a web subscriber with a band, tag BAND_CONNECTION, app version "5.2" and OS "14"
     * gives ["has_valid_web_purchase", "obvibex_band", "band_connection_issue", "v5.2",
     * "android14"].
     */
    fun ZendeskParams.buildTags(tag: AdditionalTag): List<String> = buildList {
        if (isWebSubscription) {
            add("has_valid_web_purchase")
        }
        if (isB2bUser) {
            add("b2b")
        }
        if (isBandUser) {
            add("obvibex_band")
        }
        // NONE and any other value not listed add no tag.
        when (tag) {
            AdditionalTag.BAND_CONNECTION -> add("band_connection_issue")
            AdditionalTag.SCALE_CONNECTION -> add("scale_connection_issue")
            AdditionalTag.FIRMWARE_UPDATE -> add("firmware_update_issue")
            AdditionalTag.SCALE_ISSUE -> add("scale_issue")
            AdditionalTag.SDK_OTHER_ISSUE -> add("sdk_other_issue")
            else -> {}
        }
        // The version tags are always added, and buildTags always puts them last.
        add("v$appVersionName")
        add("android$osVersionName")
    }

    /**
     * The six lookups run at the same time inside coroutineScope; if one fails, requireValue
     * throws, the remaining lookups are cancelled, and the error reaches the caller.
     */
    private suspend fun getZendeskParams(): ZendeskParams = coroutineScope {
        val device = async { getDeviceUseCase() }
        val user = async { getUserUseCase() }
        val purchaseState = async { getPurchaseStateUseCase() }
        val assignedHardware = async { getAssignedHardwareUseCase() }
        val lastProgramKey = async { getLastProgramKeyUseCase() }
        val remoteConfigs = async { zendeskRemoteConfigsMapper(getRemoteConfigsUseCase()) }
        // The user Deferred is awaited three times and gives the same result each time; a null
        // versionName becomes "", and an empty program key becomes null.
        ZendeskParams(
            appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            userId = user.await().requireValue<User2>().id,
            deviceId = device.await().requireValue<DeviceEntity>().id,
            osVersionName = Build.VERSION.RELEASE,
            norteTixKey = lastProgramKey.await().ifEmpty { null },
            remoteConfigs = remoteConfigs.await(),
            isB2bUser = user.await().requireValue<User2>().account.isNonGeneralBusinessAccount(),
            isBandUser = assignedHardware.await().requireValue<List<AssignedDevice>>().any { it.hardwareType == HardwareType.BAND },
            isWebSubscription = purchaseState.await().requireValue<PurchaseState>().hasAutoRenew(),
            gender = user.await().requireValue<User2>().gender.id,
        )
    }

    /** The value of a use case's result (either Result form); its error is rethrown, as the lookups above promise. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.requireValue(): T = when (this) {
        is Result.Success<*> -> value as T
        is Result.Failure -> throw error
        is results.Result.Success<*> -> data as T
        is results.Result.Error -> throw throwable
        else -> throw IllegalStateException("No result: $this")
    }

    /**
     * Fixed subjects used by sendFeedback, sendMessage and deleteTicket.
     */
    private companion object {
        const val ZENDESK_FEEDBACK_SUBJECT = "Premium pack upgrade"
        const val ZENDESK_FEEDBACK_DEFAULT_SUBJECT = "Your ObviBex Feedback"
        const val ZENDESK_DELETE_SUBJECT = "Request to change ObviBex Personal Coach"
    }
}
