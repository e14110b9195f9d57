/*
 * Supplies three recovery choices: meniscus, ankle sprain and cast removal. Each has an EltaLio
 * id, an image, and a localized title and description. Both strings are read from LocalizedStrings
 * each time getTypes runs, and every call returns a new set.
 */
package dormevia

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.R

class EltaLioRecoveryTypes(private val localizationProvider: LocalizedStrings) {

    fun getTypes(): Set<EltaLioRecoveryType> {
        // setOf iterates in the order written, so meniscus comes first and cast removal last. Each
        // entry has a distinct id, so none is merged away as a duplicate.
        return setOf(
            // Meniscus
            EltaLioRecoveryType(
                id = EltaLio.MENISCUS_RECOVERY.id,
                image = R.drawable.ic_meniscus_excision,
                title = localizationProvider.getString(R.string.physical_limitation_recovery_meniscus),
                description = localizationProvider.getString(R.string.physical_limitation_recovery_meniscus_description)
            ),

            // Ankle sprain
            EltaLioRecoveryType(
                id = EltaLio.ANKLE_SPRAIN_RECOVERY.id,
                image = R.drawable.ic_ankle_sprains,
                title = localizationProvider.getString(R.string.physical_limitation_recovery_ankle_sprain),
                description = localizationProvider.getString(R.string.physical_limitation_recovery_ankle_sprain_description)
            ),

            //Cast removing
            EltaLioRecoveryType(
                id = EltaLio.CAST_REMOVING_RECOVERY.id,
                image = R.drawable.ic_cast,
                title = localizationProvider.getString(R.string.physical_limitation_recovery_forearm_or_wrist_cast_removing),
                description = localizationProvider.getString(R.string.physical_limitation_recovery_cast_removing_description)
            )
        )
    }
}
