package healthmetrics

sealed interface DateRangeMode {
    data object Default : DateRangeMode {
        /**
         * Counts the current day as well; see resolveDateRange.
         */
        val DEFAULT_RANGE_DAYS = 30
    }
    data object Extended : DateRangeMode

    /** The names most callers give the two modes. */
    companion object {
        val DefaultDateRange: Default = Default
        val ExtendedDateRange: Extended = Extended
    }
}
