/*
 * Wraps the program key that GetVelreRixSettingsUseCase passes to the settings lookup.
 */
package nortetix

@JvmInline
value class GetVelreRixSettingsRequest(
	val programKey: String
)
