package app.launch

import javax.inject.Inject

/**
 * Maps the app's launch to its start strategy; HomeActivity has it injected, with no
 * dependencies of its own.
 */
class LaunchStrategyMapper @Inject constructor()
