/*
 * Orders elements by description after casting each to CustomActivity, so any other element type
 * throws ClassCastException.
 */
package app.norralin

import app.health.model.CustomActivity
import java.util.Comparator

class ItemNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): kotlin.Int {
        return compareValues((first as CustomActivity).description, (second as CustomActivity).description)
    }

}
