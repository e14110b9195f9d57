/*
 * Combined stress screen state: loading status plus the ids of opened articles.
 */
package stress

data class StressLevelState(
    val dataState: StressLevelDataState = StressLevelDataState.Initial,
    val openedStressArticleIds: Set<String> = emptySet()
)
