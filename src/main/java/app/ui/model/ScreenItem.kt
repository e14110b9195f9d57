/*
 * Display fields for a screen entry, plus dismissal and a suspending action that may return a
 * string.
 */
package app.ui.model

interface ScreenItem {
    val id: String
    val isActive: Boolean
    val isVisible: Boolean
    val tag: String
    val subtitle: String
    val description: String
    val imageUrl: String
    val progress: Int

    fun dismiss()
    suspend fun performAction(): String?
}
