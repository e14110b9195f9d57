/*
 * Iterates a ViewGroup's direct children by index, rereading childCount on each check.
 */
package view.walk

import android.view.View
import android.view.ViewGroup

public class ChildViewIterator(private val parent: ViewGroup) : MutableIterator<View> {

  private var index = 0

  override fun hasNext(): Boolean {
    return index < parent.childCount
  }

  override fun next(): View {
    return parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
  }

  /**
   * Steps back first so the child removed is the one next last returned.
   */
  override fun remove() {
    index -= 1
    parent.removeViewAt(index)
  }
}
