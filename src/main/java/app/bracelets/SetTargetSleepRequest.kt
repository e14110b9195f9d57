package app.bracelets

// request object
data class SetTargetSleepRequest(val sleepMin: Int)
