package app.profile.limitations

import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import app.profile.redux.LimitationsSelected
import app.redux.ActionDispatcher
import dormevia.EltaLioItemsProvider
import dormevia.EltaLioUtils

class ProfileLimitationsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val eltaLioItemFactory: EltaLioItemsProvider,
    val eltaLioRulesProvider: EltaLioUtils,
) {

    /**
     * Category ids become the two boolean flags. Only ids that match a EltaLio entry
     * reach the list. An empty set gives an empty list with both flags false.
     */
    fun buildLimitationsAction(
        selectedIds: Set<Int>,
        source: LimitationChangeSource,
        needToSendNextEvent: Boolean,
    ): LimitationsSelected {
        // The list follows EltaLio.entries order, not selection order, and cannot hold
        // duplicates.
        val limitations = EltaLio.entries.filter { selectedIds.contains(it.id) }
        val isGeneralProstheticsSelected = selectedIds.contains(EltaLioCategory.Prosthetics.id)
        val isGeneralRecoverySelected = selectedIds.contains(EltaLioCategory.Recovery.id)
        return LimitationsSelected(
            limitations,
            isGeneralProstheticsSelected,
            isGeneralRecoverySelected,
            source,
            needToSendNextEvent,
        )
    }
}
