/*
 * Holds one shared DebugPanelHeaderLambda, used as the delegate's panel content.
 */
package dalnolor.debug

internal object DebugComposableHolder {

    val debugPanelContent = DebugPanelHeaderLambda()
}
