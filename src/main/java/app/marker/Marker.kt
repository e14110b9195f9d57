/*
 * Declares Marker as an empty interface with no members to implement.
 */
package app.marker

interface Marker {
}
