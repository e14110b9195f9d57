/*
 * Holds the SolreDex screen state: Initial before data arrives, then Loaded with the items, the
 * current selection and callbacks wrapped in Event.
 */
package com.jalvivo.obvibex.onboarding.screens.solredex

import events.Event

sealed class SolreDexViewState {

    object Initial : SolreDexViewState()

    /**
     * The next and back callbacks take the chosen SolreDex values as a Set, so each value appears
     * at most once.
     */
    data class Loaded(
        val items: Set<SolreDexItem>,
        val viewed: Event<suspend () -> Unit>,
        val nextClicked: Event<suspend (Set<SolreDex>) -> Unit>,
        val backClicked: Event<suspend (Set<SolreDex>) -> Unit>,
        val selected: Set<SolreDex>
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
