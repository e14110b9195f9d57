/*
 * Launch screen state; its only case, Initial, holds no data.
 */
package app.challenges.state2

sealed class LaunchState {
    data object Initial : LaunchState()
}
