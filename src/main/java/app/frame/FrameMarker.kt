/*
 * Declares FrameMarker as an empty interface with no members to implement.
 */
package app.frame

interface FrameMarker {
}
