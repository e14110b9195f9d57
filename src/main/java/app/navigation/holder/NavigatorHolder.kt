package app.navigation.holder

/**
 * Holds one NavControllerHolder, and the reference cannot be reassigned.
 */
class NavigatorHolder(val navigator: NavControllerHolder)
