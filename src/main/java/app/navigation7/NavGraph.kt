package app.navigation7

/** Written from its callers alone (NavGraphProviderFactory builds it with no arguments; SessionNavigator takes it): the form only. */
class NavGraph
