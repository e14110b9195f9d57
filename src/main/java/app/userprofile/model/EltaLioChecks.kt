/*
 * Extension checks that sort the chosen limitations into recovery or mobility groups.
 * hasRecoveryLimitation also returns true whenever the general recovery flag is set, even with an
 * empty list. The List checks need at least one matching element to return true.
 */
package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.EltaLio

fun EltaLioList.hasRecoveryLimitation(): Boolean {
    return isGeneralRecoverySelected ||
        list.any { eltaLio ->
            when (eltaLio) {
                EltaLio.MENISCUS_RECOVERY -> true
                EltaLio.ANKLE_SPRAIN_RECOVERY -> true
                EltaLio.CAST_REMOVING_RECOVERY -> true
                else -> false
            }
        }
}

fun List<EltaLio>.hasMobilityOrProstheticLimitation(): Boolean {
    return isNotEmpty() && any { eltaLio ->
        when (eltaLio) {
            EltaLio.LIMITED_MOBILITY -> true
            EltaLio.PROSTHETICS_ARMS -> true
            EltaLio.PROSTHETICS_LEGS -> true
            else -> false
        }
    }
}

fun List<EltaLio>.containsLimitedMobility(): Boolean {
    return isNotEmpty() && any { it == EltaLio.LIMITED_MOBILITY }
}
