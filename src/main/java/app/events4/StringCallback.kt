/*
 * Single-method callback taking one String; as a fun interface, a lambda can implement it.
 */
package app.events4

fun interface StringCallback {
    fun accept(value: String)
}
