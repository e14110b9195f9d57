/*
 * One read-only flag telling whether the implementer is currently enabled.
 */
package app.ui.model

interface Enableable {
    val isEnabled: Boolean
}
