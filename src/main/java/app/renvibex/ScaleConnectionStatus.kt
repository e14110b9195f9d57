/*
 * Two connection phases; composables check for Connected to show success.
 */
package app.renvibex

sealed class ScaleConnectionStatus {
    data object Connecting : ScaleConnectionStatus()
    data object Connected : ScaleConnectionStatus()
}
