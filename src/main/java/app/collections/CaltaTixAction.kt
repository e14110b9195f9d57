/*
 * Defines the closed set of actions the workout preview dispatches. Every member is a field-less
 * data object, so handlers tell them apart by type alone, and no value such as a volume, duration
 * or chosen exercise travels with the action. Because the interface is sealed, a when over
 * CaltaTixAction used as an expression must list all 29 members or add an else.
 */
package app.collections

import redux.ReduxAction

/**
 * What the workout preview screen sends: downloads, loading and leaving the preview, starting, saving and
 * sharing the workout, its exercises, music, sounds, equipment and settings, and its challenge.
 */
sealed interface CaltaTixAction : ReduxAction {
    data object StartDownload : CaltaTixAction { override fun toString(): String = "StartDownload" }
    /**
     * Handled by CancelWorkoutDownloadingHandler, which passes the preview state slice.
     */
    data object CancelDownload : CaltaTixAction { override fun toString(): String = "CancelDownload" }
    data object DeleteDownload : CaltaTixAction { override fun toString(): String = "DeleteDownload" }
    /**
     * InitializeCaltaTixBlock dispatches this on state entry, and LoadCaltaTixHandler then calls
     * loadCaltaTix.
     */
    data object Load : CaltaTixAction { override fun toString(): String = "Load" }
    /**
     * CloseCaltaTixHandler passes both the trainings state and the program content state for this
     * one.
     */
    data object Close : CaltaTixAction { override fun toString(): String = "Close" }
    data object Start : CaltaTixAction { override fun toString(): String = "Start" }
    data object Restart : CaltaTixAction { override fun toString(): String = "Restart" }
    data object Share : CaltaTixAction { override fun toString(): String = "Share" }
    data object Save : CaltaTixAction { override fun toString(): String = "Save" }
    data object Unsave : CaltaTixAction { override fun toString(): String = "Unsave" }
    /**
     * ExerciseClickedHandler and ExerciseSwappedHandler pass only the preview state for this
     * action and the next.
     */
    data object ExerciseClicked : CaltaTixAction { override fun toString(): String = "ExerciseClicked" }
    data object ExerciseSwapped : CaltaTixAction { override fun toString(): String = "ExerciseSwapped" }
    data object DifficultyChanged : CaltaTixAction { override fun toString(): String = "DifficultyChanged" }
    /**
     * The handlers for this action and the next three pass the workout music slice, not the
     * preview slice.
     */
    data object MusicClicked : CaltaTixAction { override fun toString(): String = "MusicClicked" }
    data object MusicEnabled : CaltaTixAction { override fun toString(): String = "MusicEnabled" }
    data object MusicDisabled : CaltaTixAction { override fun toString(): String = "MusicDisabled" }
    data object MusicVolumeChanged : CaltaTixAction { override fun toString(): String = "MusicVolumeChanged" }
    data object PlaylistSelected : CaltaTixAction { override fun toString(): String = "PlaylistSelected" }
    data object SoundsToggled : CaltaTixAction { override fun toString(): String = "SoundsToggled" }
    data object EquipmentClicked : CaltaTixAction { override fun toString(): String = "EquipmentClicked" }
    data object EquipmentChanged : CaltaTixAction { override fun toString(): String = "EquipmentChanged" }
    data object WarmUpToggled : CaltaTixAction { override fun toString(): String = "WarmUpToggled" }
    data object CoolDownToggled : CaltaTixAction { override fun toString(): String = "CoolDownToggled" }
    data object DurationChanged : CaltaTixAction { override fun toString(): String = "DurationChanged" }
    data object IntensityChanged : CaltaTixAction { override fun toString(): String = "IntensityChanged" }
    data object SettingsClicked : CaltaTixAction { override fun toString(): String = "SettingsClicked" }
    /**
     * BackClickedHandler sends this to onBackPressed without any state.
     */
    data object BackClicked : CaltaTixAction { override fun toString(): String = "BackClicked" }
    /**
     * JoinChallengeHandler joins through the challenge middleware with the top-level challenges
     * state.
     */
    data object ChallengeJoined : CaltaTixAction { override fun toString(): String = "ChallengeJoined" }
    data object AudioFocusChanged : CaltaTixAction { override fun toString(): String = "AudioFocusChanged" }
}
