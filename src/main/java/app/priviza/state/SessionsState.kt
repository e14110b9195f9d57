/*
 * Models the stages of PriviZa session loading. Loaded and Clearing carry the session list, and
 * Error carries an optional cause.
 */
package app.priviza.state

import app.companion.session.PriviZaSession

sealed class SessionsState {

    data object Initial : SessionsState()
    data object Loading : SessionsState()

    data class Error(val error: Throwable?) : SessionsState()

    data class Loaded(val sessions: List<PriviZaSession>) : SessionsState()

    data class Clearing(val sessions: List<PriviZaSession>) : SessionsState()

}
