package app.consent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import environment.EnvironmentProvider
import app.locale.formatting.LocalizedStrings
import onetrust.state.OneTrustStateAccessor
import onetrust.state.OneTrustStatus
import onetrust.state.collectState
import app.redux.ActionDispatcher
import kotlinx.coroutines.launch

/**
 * Starts the OneTrust SDK for an activity and dispatches its start status.
 */
class OneTrustManager(
    internal val oneTrustSdk: OTPublishersHeadlessSDK,
    private val localizationProvider: LocalizedStrings,
    environmentProvider: EnvironmentProvider,
    internal val actionDispatcher: ActionDispatcher,
    private val stateAccessor: OneTrustStateAccessor,
) {
    /**
     * Dispatches Initializing and starts the SDK. The result arrives later through ConsentStartCallback
     * as InitSuccess or InitFailure.
     */
    internal suspend fun startOneTrust(launchType: OneTrustLaunchType, viewLifecycleOwner: AppCompatActivity) {
        val uxParams = OTUXParams.OTUXParamsBuilder.newInstance().setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN").build()
        val sdkParamsBuilder = OTSdkParams.SdkParamsBuilder.newInstance()
        sdkParamsBuilder.setOTUXParams(uxParams)
        // Only account-level launches sync a consent profile, using the given token and
        // identifier. The SDK takes these flags as the string "true".
        if (launchType is OneTrustLaunchType.AccountLevelLaunch) {
            val profileSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                .setSyncProfile("true")
                .setSyncProfileAuth(launchType.token)
                .setIdentifier(launchType.identifier)
                .build()
            sdkParamsBuilder.setProfileSyncParams(profileSyncParams)
            sdkParamsBuilder.shouldCreateProfile("true")
        }

        // Country code override from the state, if any
        val countryCode = runCatching {
            stateAccessor.collectState().overriddenCountryCode
        }.getOrNull()
        if (countryCode != null) {
            sdkParamsBuilder.setOTCountryCode(countryCode)
        }

        val sdkParams = sdkParamsBuilder.build()

        // Stored SDK data is cleared only for account-level launches, before the SDK starts, so
        // earlier local data is not used for the synced profile.
        if (launchType is OneTrustLaunchType.AccountLevelLaunch) {
            oneTrustSdk.clearOTSDKData()
        }
        // The listener is added before startSDK so it is in place for events raised while the SDK
        // starts.
        oneTrustSdk.addEventListener(viewLifecycleOwner, OneTrustEventListener(this, viewLifecycleOwner))
        // This function does not wait for the Initializing dispatch.
        viewLifecycleOwner.lifecycleScope.launch {
            actionDispatcher.dispatch(OneTrustAction.StatusChanged(OneTrustStatus.Initializing))
        }
        val localization = localizationProvider.supportedLocalization.localizationTag
        oneTrustSdk.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_APP_ID",
            localization,
            sdkParams,
            ConsentStartCallback(manager = this@OneTrustManager, scope = viewLifecycleOwner)
        )
    }

    /**
     * On launch the consent of [categoryId] goes back to what the SDK has stored (1 given, 0 or -1
     * not), so a change left unsaved by an earlier session does not carry over.
     */
    fun resetStateOnLaunch(categoryId: String) {
        oneTrustSdk.updatePurposeConsent(categoryId, oneTrustSdk.getConsentStatusForGroupId(categoryId) == 1)
    }

    /**
     * Runs in the activity's lifecycle scope, so no UI is set up if the activity is already
     * destroyed.
     */
    fun setupUi(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            oneTrustSdk.setupUI(activity, 0)
        }
    }
}
