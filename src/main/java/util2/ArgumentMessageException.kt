/*
 * An IllegalArgumentException subtype that only passes its message to its parent.
 */
package util2

class ArgumentMessageException(
    message: String
): IllegalArgumentException(
    message
)
