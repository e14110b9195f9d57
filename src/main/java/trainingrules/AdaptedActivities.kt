package trainingrules

import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * Limited mobility is the limitation whose activities are the adapted (wheelchair) ones.
 */
fun requiresAdaptedActivities(limitations: List<EltaLio>): Boolean =
    EltaLio.LIMITED_MOBILITY in limitations
