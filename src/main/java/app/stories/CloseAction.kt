/*
 * Singleton stories action whose log label is the fixed text "Close".
 */
package app.stories

internal data object CloseAction : StoriesAction {
    override fun toString(): String = "Close"
}
