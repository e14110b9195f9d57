/*
 * Reads the current picker text and hands it to the callback.
 */
package app.ui.components

internal fun notifyValueChange(state: TextItemState, onValueChange: (String) -> Unit) {
  val text = state.textState.value
  onValueChange(text)
}
