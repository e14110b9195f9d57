/*
 * Sealed root of the navigation sources; a when over it can be exhaustive, and the two nested
 * interfaces group entry points and subscription events.
 */
package app.navigation4

sealed interface NavigationEvent {
    sealed interface EntryPoint : NavigationEvent {
        data object Profile : EntryPoint
        data object Deeplink : EntryPoint
    }

    sealed interface SubscriptionEvent : NavigationEvent {
        data object Push : SubscriptionEvent
        data object Expired : SubscriptionEvent
    }

    data object QRFlow : NavigationEvent
    data object DowngradeSubscription : NavigationEvent
    data object ChallengesList : NavigationEvent
    data object ChallengePreview : NavigationEvent
}
