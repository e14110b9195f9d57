package app.prilafen

/**
 * Stateless, so one instance can serve every caller.
 */
internal class MapToViewState1Lambda : suspend () -> Unit {
	// Intentionally does nothing.
	override suspend operator fun invoke() {
	}
}
