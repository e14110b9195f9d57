/*
 * Declares BundleMarker as an empty interface with no members to implement.
 */
package app.bundle

interface BundleMarker;
