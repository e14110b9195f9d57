package customactivity

import app.health.model.CustomActivity

/**
 * Loaded, error, or not-yet-fetched catalog of the user's custom activities.
 */
sealed interface ActivitiesState {

    /**
     * Empty state before any load has occurred.
     */
    data object Initial : ActivitiesState

    /**
     * State during the first ever loading (when there are no custom activities loaded in the store).
     */
    data object Loading : ActivitiesState

    /** State when the feature is not available for usage. */
    data object Unavailable : ActivitiesState

    /**
     * State when loading fails before any custom activities were loaded.
     */
    data class Error(val error: Throwable) : ActivitiesState

    /**
     * State containing the retrieved list of custom activities.
     */
    data class Loaded(
        val customActivities: List<CustomActivity>,
        val isUpdating: Boolean,
    ) : ActivitiesState
}
