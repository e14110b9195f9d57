/*
 * Declares a single perform() action that takes no arguments and returns nothing.
 */
package action

interface Action {
    fun perform(): Unit;
}
