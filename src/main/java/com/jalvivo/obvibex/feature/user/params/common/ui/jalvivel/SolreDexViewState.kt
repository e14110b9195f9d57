package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import actions.ActionFlow

/**
 * The focus zone screen's state: the zones shown, the preselected ones, the next button text and the
 * actions SolreDexScreen runs (viewed once, continue and skip with the selected zones).
 */
sealed class SolreDexViewState {

    object Initial : SolreDexViewState()

    data class Loaded(
        val items: Set<SolreDexPropsItem>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val continueClicked: ActionFlow<suspend (Set<SolreDex>) -> Unit>,
        val skipClicked: ActionFlow<suspend (Set<SolreDex>) -> Unit>,
        val selectedZones: Set<SolreDex>,
        val nextButtonText: String,
    ) : SolreDexViewState() {
        enum class SolreDex {
            ARMS,
            CHEST,
            BELLY,
            BUTT_AND_LEGS,
            ABS,
            ARMS_AND_CHEST,
            LEGS
        }
    }
}
