/*
 * Declares Gesture as an empty interface with no members to implement.
 */
package app.gesture

interface Gesture {
}
