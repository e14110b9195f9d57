package user

import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * A wheelchair user: limited mobility is the limitation that the consents tie to the wheelchair
 * (LimitationBasedConsentCalculator: LIMITED_MOBILITY gives ConsentType.WHEELCHAIR).
 */
fun User2.usesWheelchair() =
    dormeVia.contains(EltaLio.LIMITED_MOBILITY)
