/*
 * Computes consent statuses per tracking category and per tracking system from the global app
 * state. resolveTrackingState picks the source: a OneTrust init failure disables everything, and a
 * failed consents load disables Performance. Otherwise trackingStateForLoadedProfile checks the
 * downloaded location, the agreement, and the pending, saved and onboarding profile data.
 * Health-related profile conditions, some of them only without the matching analytics consent,
 * route through withPerformanceDisabled. Every path ends in expandCategoryStatuses, which copies
 * each category status onto every TrackingSystem of that category.
 */
package app.di.provider2

import app.chat.factory.GlobalState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import app.onboarding.OnboardingState
import app.userprofile.model.hasLimitedMobility
import app.userprofile.model.hasPostnatalLimitation
import app.userprofile.model.hasPrenatalLimitation
import app.userprofile.model.isGeneralProstheticsSelected
import app.userprofile.model.isGeneralRecoverySelected
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import consents2.isGettingBackAnalyticsGranted
import consents2.isPostnatalAnalyticsGranted
import onetrust.state.OneTrustStatus
import profilesync.LoadState
import profilesync.PendingUpdatesState
import user.AgreementAcceptance
import user.hasBackOrKneePain
import user.hasLimitedMobility
import user.hasProsthetics
import user.hasRecoveryLimitation
import user.isPostnatal
import java.util.Locale

/**
 * The branch order matters because a OneTrust failure overrides all stored consents. When the
 * profile path yields null, the default-constructed TrackingSystemState is returned.
 */
internal fun resolveTrackingState(state: GlobalState): TrackingSystemState {
    return when {
        state.oneTrustState.status is OneTrustStatus.InitFailure ->
            TrackingSystemState(
                Category.entries.associateWith { Status.Disabled },
                TrackingSystem.entries.associateWith { Status.Disabled }
            )
        // This runs before any profile check, so a failed consents load disables Performance for
        // every user.
        state.consentsState.loadStatus == ConsentsState.ConsentsLoadStatus.FAILED ->
            withPerformanceDisabled(state.trackingConsentState.consents)
        else -> trackingStateForLoadedProfile(state)
            ?: TrackingSystemState()
    }
}

/**
 * Resolves the tracking statuses once OneTrust has initialized, or `null` when OneTrust
 * has not downloaded a location yet.
 */
private fun trackingStateForLoadedProfile(state: GlobalState): TrackingSystemState? {
    val oneTrustState = state.oneTrustState
    val userState = state.userState
    val agreementStatus = userState.agreementStatus
    val userPropertiesState = userState.userPropertiesState

    val initSuccess = oneTrustState.status as? OneTrustStatus.InitSuccess
    // The function returns null unless OneTrust reports InitSuccess with a downloaded location.
    val lastDownloadedLocation = initSuccess?.lastDownloadedLocation ?: return null

    // Users who have not accepted the agreement skip every profile-based check below.
    return if (agreementStatus is AgreementAcceptance.NotAccepted) {
        val location = lastDownloadedLocation.lowercase(Locale.US)
        // The comparison ignores case, so "US" also matches. For that location only AppsFlyer
        // appears in the system map, taking its category's stored status or Undefined. Other
        // locations expand every stored category.
        val statuses = if (location == "us") {
            val category = TrackingSystem.AppsFlyer.category
            mapOf(
                TrackingSystem.AppsFlyer to
                        (state.trackingConsentState.consents[category] ?: Status.Undefined)
            )
        } else {
            expandCategoryStatuses(state.trackingConsentState.consents)
        }
        TrackingSystemState(state.trackingConsentState.consents, statuses)
    } else {
        val loadedProfileState = userPropertiesState as? LoadState.Loaded
        // Pending local fields and the pending request stay null unless the loaded profile has a
        // Pending update.
        val pendingProfileState = loadedProfileState?.let { it.pendingUserPropertiesUpdate as? PendingUpdatesState.Pending }
        val profileFields = pendingProfileState?.localFields
        val pendingRequest = pendingProfileState?.request
        val userProfileFields = loadedProfileState?.user
        val onboardingContainer = (state.onboardingState as? OnboardingState.InProgress)?.container
        val dormeVia = pendingRequest?.dormeVia

        // The first true condition wins. Every branch except else returns the same
        // Performance-disabled state, so reordering the branches changes only which condition
        // triggers it.
        when {
            // The expression reads as (profile check ?: false) || onboarding check, so onboarding
            // data counts even when no profile is loaded.
            loadedProfileState?.let {
                profileFields?.isGeneralProstheticsSelected == true
                        || userProfileFields?.hasProsthetics() == true
            } ?: false
                    || onboardingContainer?.isGeneralProstheticsSelected() == true -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            (loadedProfileState?.let {
                // A non-null pending dormeVia decides the check alone. For example, a pending list
                // without PRENATAL gives false even if the saved profile has PRENATAL. The saved
                // profile is read only when the pending dormeVia is null.
                dormeVia?.contains(EltaLio.PRENATAL)
                    ?: userProfileFields?.dormeVia?.contains(EltaLio.PRENATAL)
            } ?: false
                    || onboardingContainer?.hasPrenatalLimitation() == true)
                    && state.consentsState.consents[ConsentType.PRENATAL_ANALYTICS]?.consented != true -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            (loadedProfileState?.let {
                dormeVia?.contains(EltaLio.POSTNATAL)
                    ?: userProfileFields?.isPostnatal()
            } ?: false
                    || onboardingContainer?.hasPostnatalLimitation() == true)
                    && !state.consentsState.isPostnatalAnalyticsGranted -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            (loadedProfileState?.let {
                profileFields?.isGeneralRecoverySelected == true
                        || userProfileFields?.hasRecoveryLimitation() == true
            } ?: false
                    || onboardingContainer?.isGeneralRecoverySelected() == true)
                    && !state.consentsState.isGettingBackAnalyticsGranted -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            // Back or knee pain counts only when pridaTroState is Loaded and matches the Recovery
            // whitelist. Onboarding data is not consulted here.
            state.pridaTroState.let {
                it is PridaTroState.Resolved.Loaded && it.matchesWhitelist(WebTagGroup.Recovery)
            } &&
                    (loadedProfileState?.let {
                        dormeVia?.any {
                            it == EltaLio.BACK_PAIN || it == EltaLio.KNEE_PAIN
                        } ?: userProfileFields?.hasBackOrKneePain()
                    } ?: false)
                    && !state.consentsState.isGettingBackAnalyticsGranted -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            // Limited mobility, like prosthetics above, disables Performance whatever consents are
            // granted.
            loadedProfileState?.let {
                dormeVia?.contains(EltaLio.LIMITED_MOBILITY)
                    ?: userProfileFields?.hasLimitedMobility()
            } ?: false
                    || onboardingContainer?.hasLimitedMobility() == true -> {
                withPerformanceDisabled(state.trackingConsentState.consents)
            }

            else ->
                TrackingSystemState(
                    state.trackingConsentState.consents,
                    expandCategoryStatuses(state.trackingConsentState.consents)
                )
        }
    }
}

private fun withPerformanceDisabled(consents: Map<Category, Status>): TrackingSystemState {
    // The plus operator returns a new map that adds or replaces the Performance entry, leaving the
    // caller's map unchanged.
    val updatedConsents = consents + (Category.Performance to Status.Disabled)
    return TrackingSystemState(
        updatedConsents,
        expandCategoryStatuses(updatedConsents)
    )
}

/**
 * Categories with no matching system contribute nothing, and systems whose category is missing
 * from consents are left out. For example, {Performance to Disabled} yields Disabled for each
 * system whose category is Performance and no entry for any other system.
 */
internal fun expandCategoryStatuses(
    consents: Map<Category, Status>
): Map<TrackingSystem, Status> =
    buildMap {
        consents.forEach { (category, status) ->
            TrackingSystem.entries
                .filter { it.category == category }
                .forEach { put(it, status) }
        }
    }
