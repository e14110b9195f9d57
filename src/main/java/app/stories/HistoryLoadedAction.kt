/*
 * Stories action that carries a map from each Stories value to a Boolean and prints that map in
 * its log text.
 */
package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories

data class HistoryLoadedAction(val history: Map<Stories, Boolean>) : StoriesAction {
    override fun toString(): String = "HistoryLoaded(history=$history)"
}
