/*
 * Declares a functional interface whose single method returns a name string, so a lambda can
 * implement it.
 */
package app.api

fun interface NamedItem {
    fun getName(): String
}
