/*
 * Provides a fixed set of five ids and a compatibility map keyed by id, whose values depend on the
 * items passed in.
 */
package dormevia

import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory

class EltaLioUtils {

    fun getDefaultIds(): Set<Int> {
        return setOf(
            EltaLioCategory.Recovery.id,
            EltaLio.POSTNATAL.id,
            EltaLio.LIMITED_MOBILITY.id,
            EltaLio.DIABETES_TYPE_1.id,
            EltaLio.DIABETES_TYPE_2.id
        )
    }

    /**
     * Prenatal and Prosthetics map only to each other. Each of the five ids from getDefaultIds
     * maps to itself plus every item id, so Postnatal keeps its own id even when a non-female item
     * list lacks it. Any other id has no entry.
     */
    fun buildCompatibilityMap(items: List<EltaLioItem>): Map<Int, Set<Int>> {
        val itemIds = items.mapTo(mutableSetOf()) { it.id }

        return mapOf(
            EltaLio.PRENATAL.id to setOf(EltaLioCategory.Prosthetics.id),
            EltaLioCategory.Prosthetics.id to setOf(EltaLio.PRENATAL.id),
            EltaLio.POSTNATAL.id to (setOf(EltaLio.POSTNATAL.id) + itemIds),
            EltaLioCategory.Recovery.id to (setOf(EltaLioCategory.Recovery.id) + itemIds),
            EltaLio.LIMITED_MOBILITY.id to (setOf(EltaLio.LIMITED_MOBILITY.id) + itemIds),
            EltaLio.DIABETES_TYPE_1.id to (setOf(EltaLio.DIABETES_TYPE_1.id) + itemIds),
            EltaLio.DIABETES_TYPE_2.id to (setOf(EltaLio.DIABETES_TYPE_2.id) + itemIds)
        )
    }
}
