package app.navigation7

/**
 * Holder of the app navigator.
 */
class NavigatorHolder(val navigator: AppNavigator)
