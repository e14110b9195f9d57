/*
 * Codelab action for a back click; toString gives BackClicked.
 */
package app.redux.codelab

import com.jalvivo.obvibex.reduxcore.codelab.CodelabAction

data object BackClickedAction : CodelabAction {
  override fun toString(): String = "BackClicked"
}
