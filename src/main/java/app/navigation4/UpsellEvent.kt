/*
 * Upsell-related navigation sources, each a singleton data object.
 */
package app.navigation4

sealed interface UpsellEvent : NavigationEvent {
    data object AppLaunch : UpsellEvent
    data object Upsell : UpsellEvent
    data object SolteBex : UpsellEvent
    data object Trainings : UpsellEvent
}
