package session

import qg2.m2_2

/**
 * Session queries only; every member is abstract, so behaviour comes from implementations.
 */
interface UserSession {

    val user: m2_2

    fun getSession(): m2_2

    fun isLoggedIn(): Boolean

    fun isPremium(): Boolean

    fun isNetworkAvailable(): Boolean

}
