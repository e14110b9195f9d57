/*
 * Exposes a readable and writable Long holding the last location time.
 */
package location.store

interface LocationTimeStore {

	var lastLocationTime: Long
}
