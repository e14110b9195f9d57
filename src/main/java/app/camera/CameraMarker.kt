/*
 * Declares CameraMarker as an interface with no members to implement.
 */
package app.camera

interface CameraMarker
