/*
 * Opens and loads the Intercom chat view from a given source, and shows, hides or closes the
 * launcher and chat. Only opening and loading are suspend.
 */
package app.bracelet

import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

interface IntercomHandler {
    suspend fun openIntercomChat(source: IntercomViewSource)
    fun hideIntercomLauncher()
    suspend fun loadIntercomView(source: IntercomViewSource)
    fun showIntercomLauncher()
    fun closeIntercomChat()
}
