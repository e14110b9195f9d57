/*
 * Turns the global state into the device-info debug panel's view state. The class is itself a
 * (GlobalState) -> view state function, so it can be passed wherever such a mapper is expected. It
 * reads the device-info record, falling back to a blank one unless loaded. It then spreads the
 * record into titled entry lists, an account label and a map of user properties. The two callbacks
 * defer to invoke objects built from this mapper.
 */
package app.debugpanel.device

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.device.info.DeviceInfoDebug
import app.device.info.ViewState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import app.redux.ActionDispatcher
import user.UserAccount

/**
 * actionDispatcher is held only to be exposed through store; invoke never dispatches anything
 * itself.
 */
class DebugInfoMapper(
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> DeviceInfoDebugPanelViewState {

    /** The dispatcher under the name that the panel's invoke classes (DeviceInfoStateMapper*Invoke) read. */
    val store: ActionDispatcher get() = actionDispatcher

    override fun invoke(globalState: GlobalState): DeviceInfoDebugPanelViewState {
        // When this state is not ViewState.Loaded, the safe cast below gives null and the elvis
        // fallback is used.
        val deviceInfoState = globalState.debugPanelState.deviceInfoState
        // The fallback is a record of blank strings plus one null argument, so the entries show
        // blank values. userAccount and userProperties become an empty string and an empty map
        // through orEmpty whenever the user or its account is null.
        val deviceInfo = (deviceInfoState as? ViewState.Loaded)?.data
            ?: DeviceInfoDebug("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)
        // Both entry lists keep the order written here: main holds app and build details,
        // additional holds identifiers and tokens. In userProperties, targetCaloriesCount comes
        // from user.calculateDailyCalories(), not from a stored field, so it is recomputed on
        // every mapping. The collection values are joined with joinToString's default ", "
        // separator, so a user with two allergens shows them as "a, b".
        return DeviceInfoDebugPanelViewState(
            title = DebugPanelFeature.DEVICE_INFO.title,
            onScreenViewed = ActionFlow {
                // A new invoke object is built each time this flow runs, not when the state is
                // mapped. The labelled this names the mapper explicitly rather than any receiver
                // the lambda may have.
                DeviceInfoStateMapperFirstInvoke(this@DebugInfoMapper)()
            },
            onBackClicked = ActionFlow {
                // Same pattern as the screen-viewed callback, using the second invoke class for
                // the back click.
                DeviceInfoStateMapperSecondInvoke(this@DebugInfoMapper)()
            },
            main = listOf(
                DeviceInfoDebugEntry(title = "App Version", value = deviceInfo.appVersion),
                DeviceInfoDebugEntry(title = "First Install App Version", value = deviceInfo.firstInstallAppVersion),
                DeviceInfoDebugEntry(title = "Build Time", value = deviceInfo.buildTime),
                DeviceInfoDebugEntry(title = "Build Model", value = deviceInfo.buildModel),
                DeviceInfoDebugEntry(title = "Android", value = deviceInfo.androidVersionRelease),
                DeviceInfoDebugEntry(title = "SDK Version", value = deviceInfo.sdkVersion),
                DeviceInfoDebugEntry(title = "Display Width", value = deviceInfo.displayWidth),
            ),
            userAccount = deviceInfo.user?.account?.let { account ->
                when (account) {
                    is UserAccount.AnonymousAccount -> {
                        "Anonymous"
                    }
                    is UserAccount.IdentifiedAccount -> {
                        // Used as an expression, this inner when must cover every
                        // IdentifiedAccount subtype, so adding a new one stops compilation here
                        // until it gets a branch. An EmailAccount yields "EmailAccount(<its
                        // email>)".
                        when (account) {
                            is UserAccount.EmailAccount -> { "EmailAccount(${account.email})" }
                            is UserAccount.BusinessAccount -> { "BusinessAccount(${account.email})" }
                        }
                    }
                }
            }.orEmpty(),
            userProperties = deviceInfo.user?.let { user ->
                mapOf(
                    "id" to user.id.toString(),
                    "fullName" to user.fullName,
                    "gender" to user.gender.toString(),
                    "pelviRo" to user.pelviRo.toString(),
                    "currentWeight" to user.currentWeight.toString(),
                    "targetWeight" to user.targetWeight.toString(),
                    "height" to user.height.toString(),
                    "targetStepsCount" to user.targetStepsCount.toString(),
                    "targetCaloriesCount" to user.calculateDailyCalories().toString(),
                    "dietTypeId" to user.dietTypeId.toString(),
                    "fitnessLevel" to user.fitnessLevel.toString(),
                    "isOnboardingPassed" to user.isOnboardingPassed.toString(),
                    "mealFrequency" to user.mealFrequency.toString(),
                    "preferredActivityType" to user.preferredActivityType.toString(),
                    "mainGoal" to user.mainGoal.toString(),
                    "dateOfBirth" to user.dateOfBirth.toString(),
                    "userPic" to user.userPic.toString(),
                    "allergens" to user.allergens.joinToString(),
                    "dormeVia" to user.dormeVia.joinToString(),
                    "activities" to user.activities.joinToString(),
                    "jalviVel" to user.jalviVel.joinToString()
                )
            }.orEmpty(),
            additional = listOf(
                DeviceInfoDebugEntry(title = "UUID", value = deviceInfo.uuid),
                DeviceInfoDebugEntry(title = "Device ID", value = deviceInfo.deviceId),
                DeviceInfoDebugEntry(
                    title = "Access Token (click to expand)",
                    value = deviceInfo.accessToken
                ),
                DeviceInfoDebugEntry(
                    title = "Refresh Token (click to expand)",
                    value = deviceInfo.refreshToken
                ),
                DeviceInfoDebugEntry(
                    title = "Firebase Token (click to expand)",
                    value = deviceInfo.firebaseToken
                ),
                DeviceInfoDebugEntry(
                    title = "Firebase Installation Id",
                    value = deviceInfo.firebaseInstallationId
                ),
                DeviceInfoDebugEntry(
                    title = "Advertising Id",
                    value = deviceInfo.advertisingId
                ),
                DeviceInfoDebugEntry(
                    title = "Hardware Id",
                    value = deviceInfo.hardwareId
                ),
                DeviceInfoDebugEntry(
                    title = "AppsFlyer Id",
                    value = deviceInfo.deviceId
                ),
                DeviceInfoDebugEntry(
                    title = "Amplitude Device Id",
                    value = deviceInfo.amplitudeDeviceId
                ),
                DeviceInfoDebugEntry(
                    title = "OneSignal Id",
                    value = deviceInfo.oneSignalId
                ),
            )
        )
    }
}
