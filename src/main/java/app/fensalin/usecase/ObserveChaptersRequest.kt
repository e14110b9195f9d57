/*
 * Wraps a single Boolean, isFromUkraine, in a data class with value-based equality and copy.
 */
package app.fensalin.usecase

data class ObserveChaptersRequest(
    val isFromUkraine: Boolean,
)
