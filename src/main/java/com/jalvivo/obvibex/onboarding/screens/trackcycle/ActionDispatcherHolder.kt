package com.jalvivo.obvibex.onboarding.screens.trackcycle

import dispatcher.ActionDispatcher

/**
 * Wraps a single ActionDispatcher and adds no behaviour of its own.
 */
internal class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
