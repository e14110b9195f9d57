/*
 * Wraps the is24Model flag as a single Boolean request value.
 */
package app.bracelets

@JvmInline
value class HoursSystemToInnerStoreRequest(val is24Model: Boolean)
