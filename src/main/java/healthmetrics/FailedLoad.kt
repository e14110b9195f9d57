package healthmetrics

/**
 * Reports a failed catalog load, stored as ActivitiesState.ErrorState.
 */
public data class FailedLoad(
        public val error: Throwable,
    ) : CustomActivityAction {

    // Reported under the same name as Failed.
    override fun toString(): String = "Failed(error=$error)"
}
