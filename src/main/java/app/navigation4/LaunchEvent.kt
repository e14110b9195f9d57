/*
 * Launch-related navigation sources, each a singleton data object whose toString is its own name.
 */
package app.navigation4

sealed interface LaunchEvent : NavigationEvent {
    data object Today : LaunchEvent
    data object Onboarding : LaunchEvent
    data object Trainings : LaunchEvent
    data object AppLaunch : LaunchEvent
    data object Expired : LaunchEvent
    data object MonetizationPush : LaunchEvent
}
