/*
 * Declares an internal class in the state package that has no members.
 */
package chat.state

internal class StateUtils {
}
