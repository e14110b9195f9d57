/*
 * Wraps the ParametersContainer extension checks as plain functions that take the container as an
 * argument. Each one calls the same-named extension, imported under a container-prefixed alias so
 * that the call reaches the extension and not the wrapper of this file. Results pass through
 * unchanged, and only getGender can return null.
 */
package onboarding.navigation2

import app.userprofile.model.ParametersContainer
import app.userprofile.model.getGender as containerGender
import app.userprofile.model.hasDiabetes as containerHasDiabetes
import app.userprofile.model.hasKneeOrAnkleRecovery as containerHasKneeOrAnkleRecovery
import app.userprofile.model.hasLimitedMobility as containerHasLimitedMobility
import app.userprofile.model.hasMobilityLimitation as containerHasMobilityLimitation
import app.userprofile.model.hasPostnatalLimitation as containerHasPostnatalLimitation
import app.userprofile.model.hasPrenatalLimitation as containerHasPrenatalLimitation
import app.userprofile.model.hasProstheticLimitation as containerHasProstheticLimitation
import app.userprofile.model.isGeneralProstheticsSelected as containerIsGeneralProstheticsSelected
import app.userprofile.model.isGeneralRecoverySelected as containerIsGeneralRecoverySelected
import app.userprofile.model.isRecordingEnabled as containerIsRecordingEnabled
import app.userprofile.model.isTrackingEnabled as containerIsTrackingEnabled
import com.jalvivo.obvibex.usercommon.models.Gender

// The container checks in the form OnboardingPhaseCalculator calls them, with the container passed in.

internal fun getGender(container: ParametersContainer): Gender? = container.containerGender()

/**
 * Nothing is cached: every call reads the container again through the extension, so the result
 * follows the container passed in at call time.
 */
internal fun hasDiabetes(container: ParametersContainer): Boolean = container.containerHasDiabetes()

internal fun hasKneeOrAnkleRecovery(container: ParametersContainer): Boolean =
    container.containerHasKneeOrAnkleRecovery()

/**
 * hasLimitedMobility and hasMobilityLimitation call two different extensions, so swapping one for
 * the other changes which check runs.
 */
internal fun hasLimitedMobility(container: ParametersContainer): Boolean = container.containerHasLimitedMobility()

internal fun hasMobilityLimitation(container: ParametersContainer): Boolean =
    container.containerHasMobilityLimitation()

internal fun hasPostnatalLimitation(container: ParametersContainer): Boolean =
    container.containerHasPostnatalLimitation()

internal fun hasPrenatalLimitation(container: ParametersContainer): Boolean =
    container.containerHasPrenatalLimitation()

internal fun hasProstheticLimitation(container: ParametersContainer): Boolean =
    container.containerHasProstheticLimitation()

/**
 * Separate from hasProstheticLimitation: each of the two calls its own extension.
 */
internal fun isGeneralProstheticsSelected(container: ParametersContainer): Boolean =
    container.containerIsGeneralProstheticsSelected()

internal fun isGeneralRecoverySelected(container: ParametersContainer): Boolean =
    container.containerIsGeneralRecoverySelected()

internal fun isRecordingEnabled(container: ParametersContainer): Boolean = container.containerIsRecordingEnabled()

/**
 * Like every Boolean check here, it returns the extension's result as is, never null.
 */
internal fun isTrackingEnabled(container: ParametersContainer): Boolean = container.containerIsTrackingEnabled()
