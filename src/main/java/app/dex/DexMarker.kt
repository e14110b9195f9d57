/*
 * Declares DexMarker as an empty interface with no members to implement.
 */
package app.dex

interface DexMarker {
}
