/*
 * Declares a read-only set of string keys for implementers to supply.
 */
package app.outline

interface OutlineKeys {
    val keys: Set<String>
}
