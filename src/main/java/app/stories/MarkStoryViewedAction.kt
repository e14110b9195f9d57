/*
 * Stories action that names one Stories value and logs it under the label MarkAsViewed.
 */
package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories

data class MarkStoryViewedAction(
    val stories: Stories,
) : StoriesAction {
    override fun toString(): String = "MarkAsViewed(stories=$stories)"
}
