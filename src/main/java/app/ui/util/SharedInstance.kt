/*
 * Declares an object whose only member is the empty nested class Placeholder.
 */
package app.ui.util

object SharedInstance {
    class Placeholder
}
