/*
 * Contract for any type that exposes a read-only string name.
 */
package app.naming

interface Named {
    val name: String
}
