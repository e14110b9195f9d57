/*
 * Wraps one ActionDispatcher in a holder that exposes it read-only.
 */
package com.jalvivo.obvibex.onboarding.screens.trackcycle

import app.redux.ActionDispatcher

internal class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
