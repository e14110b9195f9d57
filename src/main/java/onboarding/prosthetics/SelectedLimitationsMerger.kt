/*
 * Merges the card selection into the stored limitations list. Arm and leg prosthetics entries are
 * removed, then the picked ids are mapped back to entries and appended.
 */
package onboarding.prosthetics

import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domainuser.models.EltaLio

internal class SelectedLimitationsMerger : (EltaLioList, Set<Int>) -> EltaLioList {

    /**
     * For [X, PROSTHETICS_ARMS] and the legs id, the result is [X, PROSTHETICS_LEGS]. An id with
     * no matching EltaLio entry makes first throw NoSuchElementException.
     */
    override fun invoke(
        previouslySelected: EltaLioList,
        selectedIds: Set<Int>,
    ): EltaLioList = previouslySelected.copy(
        list = previouslySelected.list - setOf(
            EltaLio.PROSTHETICS_ARMS,
            EltaLio.PROSTHETICS_LEGS,
        ) + selectedIds.map { id ->
            EltaLio.entries.first { it.id == id }
        },
    )
}
