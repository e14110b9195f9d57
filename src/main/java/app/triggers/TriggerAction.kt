package app.triggers

import redux.ReduxAction

/** The moments of the app that fire a trigger. */
enum class Trigger {
    Onboarding,
}

/**
 * Fires [trigger]: dispatched when onboarding ends with no device offer to show.
 */
data class TriggerAction(val trigger: Trigger) : ReduxAction
