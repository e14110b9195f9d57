/*
 * Reads the onboarding answers held in a ParametersContainer back out by type. Each getter filters
 * the parameter set by class and takes the first match the set yields. When nothing matches it
 * gives null, false or an empty list. Limitation checks all go through the first EltaLioList, and
 * diet flags through the first Diet. calculateStepGoal combines the height, weight, target weight
 * and fitness getters into a daily step target.
 */
package app.userprofile.model

import app.diet.isDiabetic
import app.diet.isMenopausal
import app.diet2.Diet
import fitness.FitnessLevel
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.time.LocalDate

fun ParametersContainer.getActivityTypes(): List<ActivityType>? {
    return parameters.filterIsInstance<PreferredActivityList>().firstOrNull()?.activityTypes
}

fun ParametersContainer.getDateOfBirth(): LocalDate? {
    return parameters.filterIsInstance<DateOfBirth>().firstOrNull()?.value
}

fun ParametersContainer.getFitnessLevel(): FitnessLevel? {
    return parameters.filterIsInstance<FitnessActivity>().firstOrNull()?.fitnessLevel
}

fun ParametersContainer.getGender(): Gender? {
    return parameters.filterIsInstance<Gender>().firstOrNull()
}

/**
 * Any other limitation, or no EltaLioList at all, gives false.
 */
fun ParametersContainer.hasDiabetes(): Boolean {
    val limitations = parameters.filterIsInstance<EltaLioList>().firstOrNull()?.list
        ?: return false
    return EltaLio.DIABETES_TYPE_1 in limitations || EltaLio.DIABETES_TYPE_2 in limitations
}

fun ParametersContainer.getHeight(): Double? {
    return parameters.filterIsInstance<Height>().firstOrNull()?.value
}

fun ParametersContainer.getInitialWeight(): Double? {
    return parameters.filterIsInstance<InitialWeight>().firstOrNull()?.value
}

fun ParametersContainer.getMainGoal(): MainGoal? {
    return parameters.filterIsInstance<MainGoal>().firstOrNull()
}

/**
 * Unlike the other getters, a missing EltaLioList gives an empty list rather than null.
 */
fun ParametersContainer.getDormeVia(): List<EltaLio> {
    return parameters.filterIsInstance<EltaLioList>().firstOrNull()?.list ?: emptyList()
}

fun ParametersContainer.calculateStepGoal(): Int {
    val height = getHeight()
    val currentWeight = getInitialWeight()
    val targetWeight = getTargetWeight()
    val fitnessLevel = getFitnessLevel()

    // With nothing known, returns the same 8500 that the adjustments below would leave unchanged.
    if (height == null && currentWeight == null && targetWeight == null && fitnessLevel == null) {
        return 8500
    }

    var stepGoal = 8500

    when {
        height == null -> Unit
        // Exactly 160 or 180 changes nothing; only a height strictly below or above shifts the
        // goal by 500.
        height < 160 -> stepGoal += 500
        height > 180 -> stepGoal -= 500
    }

    when {
        currentWeight == null -> Unit
        // These bounds are strict too: a weight of exactly 55 or 75 leaves the goal as it is.
        currentWeight < 55 -> stepGoal -= 500
        currentWeight > 75 -> stepGoal += 500
    }

    // Planned loss is current minus target weight. It is 0 when either is missing, and negative
    // when the target is higher, which adds nothing.
    val weightLoss = currentWeight?.let { weight ->
        targetWeight?.let { target -> weight - target }
    } ?: 0.0
    // Tiers are checked highest first, so only one bonus applies: a loss of 12 skips the first
    // tier and matches the second for +1000.
    when {
        weightLoss >= 15 -> stepGoal += 1500
        weightLoss >= 10 -> stepGoal += 1000
        weightLoss >= 5 -> stepGoal += 500
    }

    // Any other level, including null, leaves the goal unchanged; a Newbie with no other data gets
    // 8500 - 1500 = 7000.
    when (fitnessLevel) {
        is FitnessLevel.Newbie -> stepGoal -= 1500
        is FitnessLevel.Advanced -> stepGoal += 1000
        else -> Unit
    }

    // Height 155 (+500), weight 80 (+500), target 68 (+1000), Advanced (+1000): 8500 + 3000 =
    // 11500.
    return stepGoal
}

fun ParametersContainer.getTargetWeight(): Double? {
    return parameters.filterIsInstance<TargetWeight>().firstOrNull()?.value
}

fun ParametersContainer.isRecordingEnabled(): Boolean {
    // True only when a Diet is present with a non-null id that isDiabetic accepts; otherwise the
    // early return gives false.
    return parameters.filterIsInstance<Diet>().firstOrNull()?.id?.let(::isDiabetic) ?: return false
}

fun ParametersContainer.isGeneralProstheticsSelected(): Boolean {
    return parameters.filterIsInstance<EltaLioList>().firstOrNull()?.isGeneralProstheticsSelected ?: false
}

fun ParametersContainer.isGeneralRecoverySelected(): Boolean {
    return parameters.filterIsInstance<EltaLioList>().firstOrNull()?.isGeneralRecoverySelected ?: false
}

/**
 * Looks only at the listed limitations, so the general prosthetics flag on its own does not count.
 */
fun ParametersContainer.hasMobilityLimitation(): Boolean {
    return hasProstheticLimitation() || hasLimitedMobility()
}

fun ParametersContainer.isTrackingEnabled(): Boolean {
    // Same pattern as isRecordingEnabled, but tests the first Diet's id with isMenopausal.
    return parameters.filterIsInstance<Diet>().firstOrNull()?.id?.let(::isMenopausal) ?: return false
}

fun ParametersContainer.hasPostnatalLimitation(): Boolean {
    return parameters.filterIsInstance<EltaLioList>()
        .firstOrNull()?.list?.contains(EltaLio.POSTNATAL) ?: false
}

fun ParametersContainer.hasPrenatalLimitation(): Boolean {
    return parameters.filterIsInstance<EltaLioList>()
        .firstOrNull()?.list?.contains(EltaLio.PRENATAL) ?: false
}

fun ParametersContainer.hasProstheticLimitation(): Boolean {
    val limitations = parameters.filterIsInstance<EltaLioList>().firstOrNull()?.list
        ?: return false
    return EltaLio.PROSTHETICS_ARMS in limitations || EltaLio.PROSTHETICS_LEGS in limitations
}

/**
 * Checks the same three recoveries as hasRecoveryLimitation, but ignores the general recovery
 * flag.
 */
fun ParametersContainer.hasKneeOrAnkleRecovery(): Boolean {
    val limitations = parameters.filterIsInstance<EltaLioList>().firstOrNull()?.list
        ?: return false
    return EltaLio.MENISCUS_RECOVERY in limitations ||
        EltaLio.ANKLE_SPRAIN_RECOVERY in limitations ||
        EltaLio.CAST_REMOVING_RECOVERY in limitations
}

fun ParametersContainer.hasLimitedMobility(): Boolean {
    return parameters.filterIsInstance<EltaLioList>()
        .firstOrNull()?.list?.contains(EltaLio.LIMITED_MOBILITY) ?: false
}
