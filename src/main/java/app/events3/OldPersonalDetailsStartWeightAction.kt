package app.events3

/**
 * Each call runs the state's height click action.
 */
class OldPersonalDetailsStartWeightAction(private val state: PersonalDetailsViewState) {
    suspend operator fun invoke() {
        state.onHeightClick.action()
    }
}
