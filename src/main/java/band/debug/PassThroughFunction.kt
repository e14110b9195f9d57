/*
 * Identity function object that returns the given Item unchanged.
 */
package band.debug

import model.Item

class PassThroughFunction : (Item) -> Item {
    override fun invoke(it: Item) = it
}
