/*
 * Orders items by ascending position. Each argument must be a ProgramActivity at runtime, since
 * both are cast to it.
 */
package braratix

import app.program.model.ProgramActivity

internal class ProgramItemComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val item1 = o1 as ProgramActivity
        val item2 = o2 as ProgramActivity
        return compareValues(item1.position, item2.position)
    }
}
