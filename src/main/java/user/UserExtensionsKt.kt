/*
 * Adds yes/no checks on UserAccount for business status and on User2 for listed EltaLio entries in
 * dormeVia, plus a lookup from a nullable Boolean to its TrackCycle entry. The dormeVia checks
 * only test membership, so order and duplicates in the list do not matter.
 */
package user

import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.TrackCycle

fun UserAccount.isActiveBusinessAccount() =
    this is UserAccount.BusinessAccount && status == BusinessAccountStatus.ACTIVE

/**
 * ACTIVE also passes here, since any business status other than GENERAL counts; accounts that are
 * not BusinessAccount always give false.
 */
fun UserAccount.isNonGeneralBusinessAccount() =
    this is UserAccount.BusinessAccount && status != BusinessAccountStatus.GENERAL

fun User2.hasBackOrKneePain() =
    dormeVia.contains(EltaLio.BACK_PAIN) ||
        dormeVia.contains(EltaLio.KNEE_PAIN)

fun User2.hasDiabetes() =
    dormeVia.contains(EltaLio.DIABETES_TYPE_1) ||
        dormeVia.contains(EltaLio.DIABETES_TYPE_2)

fun User2.hasLimitedMobility() =
    dormeVia.contains(EltaLio.LIMITED_MOBILITY)

fun User2.isPostnatal() =
    dormeVia.contains(EltaLio.POSTNATAL)

fun User2.hasProsthetics() =
    dormeVia.contains(EltaLio.PROSTHETICS_ARMS) ||
        dormeVia.contains(EltaLio.PROSTHETICS_LEGS)

/**
 * Either prosthetics of arms or legs, or LIMITED_MOBILITY, is enough for true.
 */
fun User2.hasMobilityLimitation() =
    hasProsthetics() || hasLimitedMobility()

fun User2.hasRecoveryLimitation() =
    dormeVia.contains(EltaLio.MENISCUS_RECOVERY) ||
        dormeVia.contains(EltaLio.ANKLE_SPRAIN_RECOVERY) ||
        dormeVia.contains(EltaLio.CAST_REMOVING_RECOVERY)

/**
 * Returns the first TrackCycle entry whose value equals the receiver, null included; if no entry
 * matches, first throws NoSuchElementException.
 */
fun Boolean?.fromValue(): TrackCycle = TrackCycle.entries.first { it.value == this }
