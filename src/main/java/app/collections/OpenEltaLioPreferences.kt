/*
 * A view event without data; as a data object it has one instance.
 */
package app.collections

internal data object OpenEltaLioPreferences : ViewEvent
