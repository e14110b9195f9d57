package stress2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the article's click action in the given scope.
internal fun StressArticlesBlockEffect(coroutineScope: CoroutineScope, state: StressArticleItemProps) {
    // Returns at once; onClick runs later in the scope and stops if the scope is cancelled.
    coroutineScope.launch { state.onClick.action() }
}
