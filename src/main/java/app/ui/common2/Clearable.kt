/*
 * Declares a one-method fun interface, so a lambda can serve as a Clearable.
 */
package app.ui.common2

fun interface Clearable {

    fun clear()
}
