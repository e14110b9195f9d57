/*
 * Action clearing all debug overrides once the state is loaded.
 */
package app.singleton

data object ResetKillSwitchOverrides : KillSwitchAction
