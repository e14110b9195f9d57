/*
 * Closed set of four stateless positions, so a `when` over them can be exhaustive.
 */
package chat.state2

sealed class GroupPosition {
    object Single : GroupPosition()
    object Middle : GroupPosition()
    object Top : GroupPosition()
    object Bottom : GroupPosition()
}
