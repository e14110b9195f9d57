/*
 * Walks a view tree depth first in pre-order, keeping a stack of parent iterators while descending
 * into child groups.
 */
package view.walk

import android.view.View
import android.view.ViewGroup

internal class RecursiveViewIterator<T>(root: ChildViewIterator) : MutableIterator<T> {
  private val stack = arrayListOf<MutableIterator<T>>()

  private var iterator: MutableIterator<T> = root as MutableIterator<T>

  override fun hasNext(): Boolean = iterator.hasNext()

  override fun next(): T {
    val next = iterator.next()
    // Only view groups have children to descend into
    val child = ((next as View) as? ViewGroup)?.let { ChildViewIterator(it) } as MutableIterator<T>?
    if (child != null && child.hasNext()) {
      stack.add(iterator)
      iterator = child
    } else {
      while (!iterator.hasNext() && stack.isNotEmpty()) {
        iterator = stack.last()
        stack.removeAt(stack.size - 1)
      }
    }
    return next
  }

  override fun remove() {
    throw UnsupportedOperationException(
        "Operation is not supported for read-only collection")
  }
}
