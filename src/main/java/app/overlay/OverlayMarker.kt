/*
 * Declares OverlayMarker as an interface with no members to implement.
 */
package app.overlay

interface OverlayMarker
