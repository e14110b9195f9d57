/*
 * Collects a snapshot of app, build, screen, device, token and analytics identifiers and
 * dispatches it to the debug panel as one DeviceInfoLoaded action. process reads the package info
 * and the device from the use case. It takes the user and OneSignal id from the passed
 * GlobalState, fills DeviceInfoDebug, then dispatches it. Many missing values fall back to empty
 * strings.
 */
package debug.deviceinfo

import android.content.Context
import android.os.Build
import app.analytics8.AnalyticsProxy
import app.chat.factory.GlobalState
import app.device.info.ActionProcessor
import app.device.info.DeviceInfoDebug
import app.firebase.FirebaseInstallationsManager
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import usecase.Result
import user.Device
import app.security.storage.TokenStorage
import app.user.usecase.GetUserTokenUseCase
import debugpanel.DebugPanelAction
import di.factories.InstallAppVersionDataStore
import profilesync.LoadState
import tables.StringFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceInfoDebugMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val context: Context,
    private val getDeviceUseCase: GetUserTokenUseCase,
    private val preference: DalnoLorPrefs,
    private val tokenStorage: TokenStorage,
    private val analyticsProxy: AnalyticsProxy,
    private val appVersionDataStore: InstallAppVersionDataStore,
    private val firebaseInstallationsManager: FirebaseInstallationsManager
) : ActionProcessor {

    override suspend fun process(globalState: GlobalState) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // A non-Success result, or a value that is not a Device, leaves device null; uuid then
        // becomes empty, while id, push token, advertising and hardware ids become the text "null"
        // through toString on null.
        val device = (getDeviceUseCase.execute() as? Result.Success<*>)?.value as? Device
        val version = packageInfo.versionName ?: ""
        // The user is only set once profile properties have loaded; any other load state gives
        // null.
        val user = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user

        // buildTime comes from the package's last update time, formatted time first and then date
        // with a US locale; the model name is cut to 20 characters.
        val deviceInfo = DeviceInfoDebug(
            appVersion = version,
            firstInstallAppVersion = appVersionDataStore.getFirstInstallAppVersion().toString(),
            buildTime = SimpleDateFormat("HH:mm:ss yyyy-MM-dd", Locale.US)
                .format(Date(packageInfo.lastUpdateTime)),
            buildModel = Build.MODEL.take(20),
            androidVersionRelease = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT.toString(),
            displayWidth = context.resources.displayMetrics.run {
                // Converts pixels to dp by dividing by density and truncating, e.g. 1080 px at
                // density 2.75 gives 392.7, reported as 392.
                StringFormatter.format((widthPixels / density).toInt(), " dp")
            },
            uuid = device?.uuid ?: "",
            deviceId = device?.id.toString(),
            accessToken = tokenStorage.getAccessToken(),
            refreshToken = tokenStorage.getRefreshToken(),
            firebaseToken = device?.pushToken.toString(),
            advertisingId = device?.advId.toString(),
            hardwareId = device?.hardwareId.toString(),
            appsFlyerId = analyticsProxy.getAppsFlyerUser()?.externalId ?: "",
            amplitudeDeviceId = analyticsProxy.analyticsDataProvider.getAmplitudeDeviceId() ?: "",
            oneSignalId = globalState.oneSignalState.oneSignalId ?: "",
            adCampaign = preference.languageTag.toString(),
            firebaseInstallationId = firebaseInstallationsManager.getInstallationId() ?: "",
            user = user
        )

        actionDispatcher.dispatch(
            DebugPanelAction.DeviceInfoAction.DeviceInfoLoaded(deviceInfo)
        )
    }

}
