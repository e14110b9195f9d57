/*
 * The common base for identities; it requires only a string id.
 */
package app.push3

interface Identity2 {
    val id: String
}
