/*
 * Contract for session state: the current user flow plus login, premium and network checks.
 */
package session

import kotlinx.coroutines.flow.MutableStateFlow

interface UserSession {

    val user: MutableStateFlow

    fun getSession(): MutableStateFlow

    fun isLoggedIn(): Boolean

    fun isPremium(): Boolean

    fun isNetworkAvailable(): Boolean

}
