package logging

import timber.log.Timber

/** The workout services' debug log (ActiveWelneNixService): messages go to Timber. */
object TelneToLog {
    fun debug(message: String) {
        Timber.d(message)
    }
}
