package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories

/**
 * History of stories; [Loaded.history] maps each recorded [Stories] to `true`.
 */
sealed class StoriesState2 {
    data class Loaded(val history: Map<Stories, Boolean>) : StoriesState2()
    /**
     * Initial means no history yet, unlike a Loaded map that is empty.
     */
    data object Initial : StoriesState2()
}
