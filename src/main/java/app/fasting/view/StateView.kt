/*
 * Describes a target that exposes its view and an optional background drawable.
 */
package app.fasting.view

import android.graphics.drawable.Drawable
import android.view.View
import app.target.Target2

interface StateView : Target2 {
  val view: View

  val background: Drawable?
}
