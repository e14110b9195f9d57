/*
 * Exposes only a ViewGroup's direct children, not descendants, as a sequence.
 */
package view.walk

import android.view.View
import android.view.ViewGroup

public class ViewGroupSequence(private val group: ViewGroup) : Sequence<View> {
  override fun iterator(): Iterator<View> = ChildViewIterator(group)
}
