package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.di.factory4.isAllowed
import app.priviza.state.PriviZaGlobalStatePredicate
import app.priviza.state.PriviZaMessagePredicate
import app.priviza.state.PriviZaUserPredicate
import app.priviza.state.SessionsState

// The AI companion's conditions on GlobalState, as PriviZaApi's state blocks read them.

/** The session list, kept in GlobalState.priviZaSessionsState. */
val GlobalState.sessionsState: SessionsState
    get() = priviZaSessionsState

/** User loaded, online, the web tags allow the companion and its chat has not started. */
val GlobalState.isWebTagAvailable: Boolean
    get() = PriviZaMessagePredicate()(this)

/** The app was started from a companion deep link and the web tags are resolved. */
val GlobalState.arePridaTroReady: Boolean
    get() = PriviZaUserPredicate()(this)

/** User loaded, web tags allow it, and both the chat and the companion session are loaded. */
val GlobalState.isPriviZaSessionLoaded: Boolean
    get() = PriviZaGlobalStatePredicate()(this)

/** The web tags let the user into the AI companion. */
val GlobalState.isInPriviZa: Boolean
    get() = pridaTroState.isAllowed()
