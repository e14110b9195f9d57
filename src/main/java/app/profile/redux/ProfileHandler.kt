/*
 * Contract for profile side effects: section toggling and saving, limitations, consents, locale,
 * step goal, measurements and weight entry. The effect handlers in this package call methods with
 * these names through ProfileEffects. Most mutating operations suspend. Many require a
 * LoadState.Loaded snapshot, so the callers shown narrow the user properties state first. Methods
 * taking a plain LoadState accept any load state, including one still loading.
 */
package app.profile.redux

import app.factories6.FeatureAccessState
import profilesync.LoadState
import profilesync.UserState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileOpenSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import fitness.permissions.FitnessPermissionsUiState
import user.User2 as User
import java.time.LocalDate
import java.util.Locale

interface ProfileHandler {

    suspend fun toggleSection(profileSection: ProfileSection, itemSelected: Boolean, isAnimationNeeded: Boolean)

    /**
     * Needs fitness permission and feature access snapshots as well as the loaded state, so
     * callers must assemble all three first.
     */
    suspend fun saveSection(
        profileSection: ProfileSection,
        loadState: LoadState.Loaded,
        permissionState: FitnessPermissionsUiState,
        providerState: FeatureAccessState,
    )

    fun openProfileSection(loadState: LoadState)

    /**
     * Non-suspending and takes a mutable ArrayList; ProfileConsentsBackEffect passes the
     * limitations from ShowLimitationDialogHideDiabetes.
     */
    fun saveWorkoutDays(dormeVia: ArrayList<EltaLio>)

    suspend fun saveGeneralPreferences(useDrawOver: Boolean, isInfoDialogNeeded: Boolean)

    /**
     * ProfileLimitationsSaveEffect fills every argument: isOnline comes from the connection state
     * at dispatch time, and the rest come from LimitationsSelected and global state.
     */
    suspend fun saveSelectedLimitations(
        selectedLimitations: List<EltaLio>,
        isGeneralProstheticsSelected: Boolean,
        isGeneralRecoverySelected: Boolean,
        source: LimitationChangeSource,
        loadState: LoadState.Loaded,
        consentsState: ConsentsState,
        isOnline: Boolean,
        needToSendNextEvent: Boolean,
    )

    /**
     * Takes ActivityType values; ProfileActivityTypesEffect passes ActivitiesSelected.activities
     * along with remote config.
     */
    suspend fun saveLimitations(
        selectedActivities: List<ActivityType>,
        user: LoadState.Loaded,
        consentsState: ConsentsState,
        remoteConfigState: RemoteConfigState,
    )

    /**
     * Takes EltaLio values; ProfileActivitiesSaveEffect passes ActivitiesSaveAction.activities
     * here.
     */
    suspend fun saveActivityTypes(
        selectedLimitations: ArrayList<EltaLio>,
        loadState: LoadState.Loaded,
        consentsState: ConsentsState,
    )

    suspend fun selectEltaLio(
        eltaLio: EltaLio,
        loadState: LoadState.Loaded,
        consentsState: ConsentsState,
    )

    fun setProfileSection(loadState: LoadState)

    fun openProfile(source: ProfileOpenSource, loadState: LoadState)

    fun clearState()

    fun trackProfileView(loadState: LoadState.Loaded)

    fun updateConsents(feature: Set<ConsentType>, allow: Boolean)

    fun showConsentsDialog(loadState: LoadState.Loaded)

    /**
     * ProfileStepGoalEffect calls this with LimitationHideDiabetesClick.isConfirmed.
     */
    fun setConsentsAgreed(agreed: Boolean)

    suspend fun updateLimitationsConsent(
        disableAnalytics: Boolean,
        personalizationEnabled: Boolean,
        state: ConsentsState,
        loadState: LoadState.Loaded,
    )

    suspend fun saveConsents(state: ConsentsState, loadState: LoadState.Loaded)

    fun saveProfileSection(loadState: LoadState)

    /**
     * Accepts any load state; ProfileCompleteEffect passes it unchecked.
     */
    suspend fun finishProfile(loadState: LoadState)

    suspend fun loadProfile()

    suspend fun refreshProfile()

    fun dismissDialog()

    fun openConsents(loadState: LoadState.Loaded)

    /**
     * ProfileLocaleEffect supplies either the custom locale from device settings or
     * Locale.getDefault().
     */
    fun setLocale(locale: Locale)

    /**
     * Receives the previous goal next to the new one, plus the source of the change.
     */
    suspend fun saveStepGoal(stepGoal: Int, oldStepGoal: Int, stepGoalChangeSource: StepGoalChangeSource)

    suspend fun saveMeasurements(
        profileSection: ProfileSection,
        oldUser: User,
        newUser: User,
        isUnitsChanged: Boolean,
        measurementSystem: MeasurementSystem,
    )

    suspend fun loadStepGoal()

    fun openWeightPicker()

    /**
     * ProfileWeightAddEffect passes the whole user state rather than a Loaded snapshot, so
     * implementations get it in whatever load state it has.
     */
    suspend fun addWeight(
        weight: Float,
        isImperial: Boolean,
        logDate: LocalDate,
        userState: UserState,
        source: AddWeightTapSource,
    )

    fun closeWeightPicker()

    fun showDiscardDialog()
}
