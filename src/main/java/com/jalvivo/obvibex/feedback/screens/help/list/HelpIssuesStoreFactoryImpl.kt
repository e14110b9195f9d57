/*
 * Builds HelpIssuesStore instances on demand. Each create call reads the global store and the
 * view-state mapper from the injected dependencies' providers. It then passes the store's state
 * flow, together with a mapper built from the view-state mapper and the given source, into a new
 * store.
 */
package com.jalvivo.obvibex.feedback.screens.help.list

import app.chat.factory.GlobalStateMachine
import bracelet.compose.BraceletModule as HelpIssuesDependencies
import bracelet.compose.HelpIssuesViewStateMapper
import com.jalvivo.obvibex.common.sources.FeedbackSource
import javax.inject.Inject
import soundsettings.HelpScreenLambda

internal class HelpIssuesStoreFactoryImpl @Inject constructor(
    private val dependencies: HelpIssuesDependencies,
) : HelpIssuesStore.HelpIssuesStoreFactory {

    override fun create(source: FeedbackSource): HelpIssuesStore {
        // Reading through the providers here, not in the constructor, defers resolving these
        // dependencies until a store is actually created.
        val globalStore: GlobalStateMachine = dependencies.globalStoreProvider.get()
        val viewStateMapper: HelpIssuesViewStateMapper = dependencies.viewStateMapperProvider.get()
        return HelpIssuesStore(
            globalState = globalStore.state,
            mapper = HelpScreenLambda(1, viewStateMapper, source) as (app.chat.factory.GlobalState) -> bracelet.compose.HelpIssuesViewState,
        )
    }
}
