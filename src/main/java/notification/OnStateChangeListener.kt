/*
 * A single callback is told whether a state is now enabled (true) or disabled (false).
 */
package notification

interface OnStateChangeListener {
    fun onStateChanged(stateEnabled: Boolean)
}
