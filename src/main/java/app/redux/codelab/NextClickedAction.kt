/*
 * Codelab action for a next click; toString gives NextClicked.
 */
package app.redux.codelab

import com.jalvivo.obvibex.reduxcore.codelab.CodelabAction

data object NextClickedAction : CodelabAction {
  override fun toString(): String = "NextClicked"
}
