/*
 * Owns one tracker, created at construction and reused by every addMovement call that receives
 * this holder.
 */
package app.pointer2

class PointerTrackerHolder {
    val tracker = PointerTrackerFactory.create()
}
