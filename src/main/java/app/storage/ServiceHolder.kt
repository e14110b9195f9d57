/*
 * Process-wide mutable slot for the ServiceLocator; stays null until something assigns it.
 */
package app.storage

object ServiceHolder {
	var instance: ServiceLocator? = null
}
