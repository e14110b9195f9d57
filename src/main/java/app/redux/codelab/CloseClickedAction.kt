/*
 * Codelab action for a close click; toString gives CloseClicked.
 */
package app.redux.codelab

import com.jalvivo.obvibex.reduxcore.codelab.CodelabAction

data object CloseClickedAction : CodelabAction {
  override fun toString(): String = "CloseClicked"
}
