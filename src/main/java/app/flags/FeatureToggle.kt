/*
 * Contract for one on/off switch, read through isEnabled.
 */
package app.flags

interface FeatureToggle {
    fun isEnabled(): Boolean
}
