package app.profile.myprofile

import app.chat.factory.GlobalState
import app.insights.focusAreaLabelResolver
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.LocalMetricsState
import app.profile.redux.ChangeAvatarClicked
import app.profile.redux.OpenSectionAction
import app.profile.redux.TrackCycleSwitchChanged
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection

/*
 * The forms ProfileStateBuilder (another version of the profile's state) calls, written from that caller. The builder
 * gives MyProfileViewStateMapper the screen's section rows and the track-cycle switch; the mapper keeps its own user
 * info and actions (the first commit's lambdas), so the builder's own user-info and menu flows below carry only the
 * jobs that the tree holds actions for (a section opened, the track-cycle switch, the avatar tap); the rest (its menu
 * and account analytics, settings, notification settings, photo cancel and delete) stand nowhere and do nothing.
 */

/** The purchase flow's state, which GlobalState holds as billingState. */
internal val GlobalState.purchaseState get() = billingState

/** The profile's menu entries (the builder's analytics keys). */
sealed interface MenuAction {
    data object OpenCalorieCalculator : MenuAction
    data object OpenBMICalculator : MenuAction
    data object OpenLogin : MenuAction
}

/** The profile's analytics reports (nothing in the tree names their events: form only). */
class ProfileAnalyticsEvents {
    fun reportCalculatorOpenFromCentralized() = Unit
    fun reportBMICalculatorOpenFromCentralized() = Unit
    fun reportLoginOpenFromCentralized() = Unit
    fun reportCalculatorOpenFromProfile() = Unit
    fun reportBMICalculatorOpenFromProfile() = Unit
    fun reportLoginOpenFromProfile() = Unit
    fun reportLogoutOpenMyProfile() = Unit
    fun reportAccountOpenMyProfile() = Unit
}

class ProfileAnalytics(val events: ProfileAnalyticsEvents = ProfileAnalyticsEvents())

val ProfileDependencies.analytics: ProfileAnalytics get() = ProfileAnalytics()

/** Opens a tapped section, as ProfileSectionLambda does. */
suspend fun ProfileDependencies.openProfileSection(section: ProfileSection) = actionDispatcher.dispatch(OpenSectionAction(section))

/** The track-cycle switch turned to [enabled], as ProfileDataLambda sends it (no info dialog asked). */
suspend fun ProfileDependencies.setTrackCycle(enabled: Boolean) = actionDispatcher.dispatch(TrackCycleSwitchChanged(enabled, false))

/** The avatar tapped: the photo source picker opens, as the mapper's avatar lambdas send it. */
suspend fun ProfileDependencies.openPhotoSourcePicker() = actionDispatcher.dispatch(ChangeAvatarClicked)

fun ProfileDependencies.openSettings() = Unit
fun ProfileDependencies.openNotificationSettings() = Unit
fun ProfileDependencies.cancelPhotoUpload() = Unit
fun ProfileDependencies.deleteProfilePhoto() = Unit

/** The weight log in the form the profile reads: entries newest first, each its weight in kilograms and its source. */
class ProfileWeightData(val entries: List<ProfileWeightEntry>?)

class ProfileWeightEntry(val weightKg: Double, val source: HealthDataPointSource)

internal val LocalMetricsState.weightData: ProfileWeightData
    get() = ProfileWeightData(weightState.entries?.reversed()?.map { ProfileWeightEntry(it.weightKg.toDouble(), it.source) })

/** A focus zone's title (app.insights' focus-area labels). */
class SolreDexTitleMapper(private val dependencies: ProfileDependencies) : (SolreDex) -> String {
    override fun invoke(zone: SolreDex): String = focusAreaLabelResolver(dependencies)(zone)
}
