/*
 * One callable class serves two unrelated jobs, chosen by an integer kind and a target of the
 * matching type; a target of the wrong type makes the cast throw ClassCastException. The load-more
 * path logs through the view model's logger, checks the client's offline state, and then starts
 * paging in the coroutine scope that matches the current query.
 */
package app.bracelet.connect

import com.jalvivo.obvibex.bracelets.screen.searchAndConnect.SearchAndConnectFragment
import io.getstream.log.Priority
import kotlinx.coroutines.launch
import channel.state.SearchQuery
import search.LoadMoreWithQuery
import search.LoadMoreWithoutQuery
import search.SearchViewModel
import common.viewmodel.SimpleViewModelProviderFactory

class SearchAndConnectAction(private val kind: Int, private val target: Any?) : () -> Any {
    // Kind 0 builds the fragment's view-model factory; any other kind loads more search results.
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val provider = (target as SearchAndConnectFragment).viewModelProvider
                return SimpleViewModelProviderFactory(provider)
            }
            else -> {
                val viewModel = target as SearchViewModel
                val logger = viewModel.logger()
                val validator = logger.validator
                val priority = Priority.DEBUG
                val tag = logger.tag
                // Each message is written only if the validator accepts its priority and tag:
                // DEBUG for the entry message, VERBOSE for the offline rejection.
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[loadMore] no args", null)
                }
                // When the client is offline nothing is launched and only the rejection is logged.
                // The call still returns Unit.
                if (viewModel.dependencies.clientState.isOffline()) {
                    val offlineLogger = viewModel.logger()
                    val offlineValidator = offlineLogger.validator
                    val offlineTag = offlineLogger.tag
                    val offlinePriority = Priority.VERBOSE
                    if (offlineValidator.isLoggable(offlinePriority, offlineTag)) {
                        offlineLogger.delegate.log(offlinePriority, offlineTag, "[loadMore] rejected (client is offline)", null)
                    }
                } else {
                    // An empty query pages through emptyQueryScope with LoadMoreWithoutQuery. A
                    // text query pages through textQueryScope with LoadMoreWithQuery. Each block
                    // receives the view model and null.
                    when (viewModel.queryState.value) {
                        is SearchQuery.EmptySearchQuery -> viewModel.emptyQueryScope.launch(block = LoadMoreWithoutQuery(viewModel, null))
                        is SearchQuery.SearchQueryText -> viewModel.textQueryScope.launch(block = LoadMoreWithQuery(viewModel, null))
                    }
                }
                // The return type is Any so both branches fit; callers of this branch get Unit.
                return Unit
            }
        }
    }
}
