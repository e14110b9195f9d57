/*
 * Runs the target weight click action of an EditWeightViewState when invoked.
 */
package app.events3

class OldPersonalDetailsTargetWeightAction(private val state: EditWeightViewState) {
    suspend operator fun invoke() {
        state.onTargetWeightClick.action()
    }
}
