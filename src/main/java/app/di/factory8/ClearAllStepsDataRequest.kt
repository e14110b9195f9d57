package app.di.factory8

/** Whether clearing all steps data also deletes it from Health Connect. */
data class ClearAllStepsDataRequest(val shouldDeleteFromHealthConnect: Boolean)
