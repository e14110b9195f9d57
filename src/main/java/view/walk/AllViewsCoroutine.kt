/*
 * Lazily yields a view, then all of its descendants depth first.
 */
package view.walk

import android.view.View
import android.view.ViewGroup

public fun View.allViews(): Sequence<View> = sequence {
  yield(this@allViews)
  if (this@allViews is ViewGroup) {
    yieldAll(RecursiveViewIterator<View>(ChildViewIterator(this@allViews)))
  }
}
