/*
 * Declares a singleton object with no members, usable as a unique marker.
 */
package app.versioning

object Sentinel
