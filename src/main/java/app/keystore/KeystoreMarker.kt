/*
 * Declares KeystoreMarker as an empty interface with no members to implement.
 */
package app.keystore

interface KeystoreMarker {
}
