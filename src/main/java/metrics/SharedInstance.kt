/*
 * Declares a singleton object with no members or state.
 */
package metrics

object SharedInstance
