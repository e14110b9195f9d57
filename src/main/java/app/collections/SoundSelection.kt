package app.collections

/**
 * The exercise picked in a workout preview, by id; NotSelected until one is picked.
 */
sealed interface SoundSelection {
    data object NotSelected : SoundSelection

    data class Selected(val selectedId: Int) : SoundSelection
}
