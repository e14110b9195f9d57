/*
 * Declares a single isEnabled() query that returns a Boolean for the implementer.
 */
package app.enable

interface Enableable {
    fun isEnabled(): Boolean
}
