/*
 * When i is 0, it maps an Int to its value plus 2 as text, so 3 becomes "5"; any other i returns
 * false.
 */
package dalnolor.cyclesettings

class ValueMapper(val i: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> { return (p1 as Int + 2).toString() }
            else -> { return false }
        }
    }
}
