/*
 * Wraps the coach id that UpdateChangeCoachUseCase passes to updateCoachChangeRequest.
 */
package app.coach3

@JvmInline
value class UpdateChangeCoachRequest(val id: String)
