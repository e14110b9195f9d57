/*
 * Declares a functional interface that maps one String to another, so a lambda can implement it.
 */
package app.filter

fun interface StringFilter {
    fun filter(input: String): String;
}
