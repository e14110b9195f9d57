/*
 * A click handler that does nothing, shared as one stateless object.
 */
package soltebex.ui

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
