/*
 * Exposes a single read-only string for implementing types to provide.
 */
package app.common

interface TextValue {
    val value: String
}
