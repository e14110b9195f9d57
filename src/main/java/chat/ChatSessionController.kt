package chat

/**
 * Shows or hides the chat of the current session (the first kind of ArticleStateMapper hides it).
 * Form only: nothing implements it yet.
 */
interface ChatSessionController {
    fun setVisible(visible: Boolean)
}
