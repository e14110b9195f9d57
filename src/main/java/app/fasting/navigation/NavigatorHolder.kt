package app.fasting.navigation

/**
 * Holds the fasting screens' navigator, which the fasting presenter moves through.
 */
class NavigatorHolder(val navigator: FastingNavigator)
