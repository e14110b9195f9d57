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
import app.result.Result
import app.token.TokenStorage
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
        // Flags 0 request only the basic package fields; just versionName and lastUpdateTime are
        // read.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Any result other than success leaves device null, so the device fields below fall back.
        val device = (getDeviceUseCase.execute() as? Result.Success)?.value
        val version = packageInfo.versionName ?: ""
        // Null unless the user's profile has finished loading.
        val user = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user

        // lastUpdateTime is in milliseconds and formatted in Locale.US so the digits don't depend
        // on the device locale. MODEL keeps at most 20 characters. When device is null, toString()
        // gives the text "null", while the ?: fields give an empty string.
        val deviceInfo = DeviceInfoDebug(
            versionName = version,
            oldVersionName = appVersionDataStore.getFirstInstallAppVersion().toString(),
            buildTime = SimpleDateFormat("HH:mm:ss yyyy-MM-dd", Locale.US)
                .format(Date(packageInfo.lastUpdateTime)),
            deviceModel = Build.MODEL.take(20),
            androidVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT.toString(),
            deviceDimension = context.resources.displayMetrics.run {
                // Pixels to dp, truncated: 1080 px at density 2.625 gives 411.43, shown as 411.
                StringFormatter.format((widthPixels / density).toInt(), " dp")
            },
            androidId = device?.uuid ?: "",
            productId = device?.id.toString(),
            accessToken = tokenStorage.accessToken(),
            refreshToken = tokenStorage.refreshToken(),
            firebaseToken = device?.pushToken.toString(),
            advertisingId = device?.advId.toString(),
            amazonId = device?.hardwareId.toString(),
            appsflyerId = analyticsProxy.getAppsFlyerUser()?.externalId ?: "",
            amplitudeId = analyticsProxy.analyticsDataProvider.amplitude.id ?: "",
            onesignalId = globalState.oneSignalState.id ?: "",
            deviceLanguage = preference.languageTag.toString(),
            firebaseInstallation = firebaseInstallationsManager.getInstallationId() ?: "",
            user = user
        )

        // Sent once, after every field is gathered, as a single loaded action.
        actionDispatcher.dispatch(
            DebugPanelAction.DeviceInfoAction.DeviceInfoLoaded(deviceInfo)
        )
    }

}
