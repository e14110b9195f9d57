/*
 * kind 0 halves an Int by integer division, so 7 gives 3. Other kinds return Unit.
 */
package app.phase

class HalfValueOrUnit(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as Int) / 2
            else -> Unit
        }
    }
}
