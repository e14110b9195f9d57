/*
 * Plants CrashlyticsLogTree over a real CrashlyticsManagerImpl. The manager's Crashlytics wrapper
 * only records each call as a string. The tests log through Timber and compare the recorded calls.
 * One test checks which Timber calls get through, and the other checks that enable and disable
 * control forwarding. Timber's planted trees are global, so all of them are uprooted after each
 * test.
 */
package app.logging5

import app.init.providers.FirebaseCrashlyticsWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sdk.management.firebase.CrashlyticsManagerImpl
import timber.log.Timber

/** Timber errors reach Crashlytics through CrashlyticsLogTree and CrashlyticsManagerImpl's on/off switch. */
class CrashlyticsLogTreeTest {

    /**
     * Each override appends a short tag, so the tests compare the order and content of calls as
     * plain strings.
     */
    private class RecordingCrashlytics : FirebaseCrashlyticsWrapper {
        val calls = mutableListOf<String>()
        override fun disableCollection() { calls += "disable" }
        override fun enableCollection() { calls += "enable" }
        override fun setUserId(id: String) { calls += "user $id" }
        override fun setCustomBoolean(key: String, value: Boolean) { calls += "bool $key" }
        override fun setNetworkStrength(strength: Int) { calls += "network $strength" }
        override fun setAmplitudeId(id: Long) { calls += "amplitude $id" }
        override fun setCustomKey(key: String, value: String) { calls += "key $key" }
        override fun recordException(error: Throwable) { calls += "exception ${error.message}" }
        override fun log(message: String) { calls += "log $message" }
    }

    private val crashlytics = RecordingCrashlytics()
    private val manager = CrashlyticsManagerImpl(crashlytics)

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun onlyErrorsWithAThrowableAreForwarded() {
        manager.enable()
        Timber.plant(CrashlyticsLogTree(manager))
        // Clears the entry left by enable, so only forwarded calls are counted.
        crashlytics.calls.clear()

        Timber.w(RuntimeException("warning"), "warned")
        Timber.e("no throwable")
        Timber.e(RuntimeException("boom"), "failed")

        // The warning and the error without a throwable add nothing. The error with a throwable
        // adds a log of its message, then the exception.
        assertEquals(2, crashlytics.calls.size)
        // substringBefore keeps only the text before the first newline of the logged entry.
        assertEquals("log failed", crashlytics.calls[0].substringBefore('\n'))
        assertEquals("exception boom", crashlytics.calls[1])
    }

    @Test
    fun nothingIsForwardedUntilCollectionIsEnabledOrAfterItIsDisabled() {
        Timber.plant(CrashlyticsLogTree(manager))

        Timber.e(RuntimeException("early"), "before enable")
        manager.enable()
        manager.disable()
        Timber.e(RuntimeException("late"), "after disable")

        // Only the switch calls appear. Neither error is forwarded, since one is logged before
        // enable and the other after disable.
        assertEquals(listOf("enable", "disable"), crashlytics.calls)
    }
}
