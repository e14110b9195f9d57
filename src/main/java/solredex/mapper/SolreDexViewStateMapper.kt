package solredex.mapper

import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

class SolreDexViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val itemsFactory: SolreDexPropsFactory
) {

    // Maps the selected view-state zones to the domain focus zones.
    fun toJalviVel(zones: Set<SolreDexViewState.Loaded.SolreDex>): Set<SolreDex> {
        // Folding into a set removes duplicates: {ABS, BELLY} gives {Belly}, and {ARMS,
        // ARMS_AND_CHEST} gives {Arms, Chest}. An empty input gives an empty set.
        return zones.fold(setOf()) { acc, solreDex ->
            when (solreDex) {
                SolreDexViewState.Loaded.SolreDex.ARMS -> acc + setOf(SolreDex.Arms)
                SolreDexViewState.Loaded.SolreDex.CHEST -> acc + setOf(SolreDex.Chest)
                SolreDexViewState.Loaded.SolreDex.BELLY -> acc + setOf(SolreDex.Belly)
                // Combined view zones expand to two domain zones each.
                SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS -> acc + setOf(
                    SolreDex.Butt,
                    SolreDex.Legs
                )
                // ABS has no domain zone of its own and maps to Belly.
                SolreDexViewState.Loaded.SolreDex.ABS -> acc + setOf(SolreDex.Belly)
                SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST -> acc + setOf(
                    SolreDex.Arms,
                    SolreDex.Chest
                )
                SolreDexViewState.Loaded.SolreDex.LEGS -> acc + setOf(SolreDex.Legs)
            }
        }
    }
}
