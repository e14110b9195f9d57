/*
 * Declares AlertMarker as an empty interface with no members to implement.
 */
package app.alert

interface AlertMarker {
}
