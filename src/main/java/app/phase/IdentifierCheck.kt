/*
 * Picks its behaviour by kind. kind 0 negates an Int. kind 1 tests a Char for an ASCII letter, a
 * digit or an underscore. Other kinds cast the value to ActionPayload and return Unit.
 */
package app.phase

import actions.ActionPayload

class IdentifierCheck(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> -(value as Int)
            1 -> {
                val char = value as Char
                // isDigit accepts any Unicode digit, not only 0 to 9.
                char in 'a'..'z' || char in 'A'..'Z' || char.isDigit() || char == '_'
            }
            else -> {
                value as ActionPayload
                Unit
            }
        }
    }
}
