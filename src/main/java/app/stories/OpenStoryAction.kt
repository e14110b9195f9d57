/*
 * A stories action that carries one Stories value; equality and hash code depend only on that
 * value, so two instances opening the same stories compare equal.
 */
package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories

class OpenStoryAction(val stories: Stories) : StoriesAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenStoryAction) return false

        return stories == other.stories
    }

    override fun hashCode(): Int {
        return stories.hashCode()
    }

    override fun toString(): String {
        return "Open(stories=$stories)"
    }


}
