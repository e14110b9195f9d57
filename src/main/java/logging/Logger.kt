package logging

import timber.log.Timber

/**
 * The app's log front. Messages go to Timber; a tag set with [tag] applies to the next message
 * logged on the same thread.
 */
object Logger {

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    /** The tree that logs the next message under [tag]. */
    @JvmStatic
    fun withTag(tag: String): Timber.Tree = Timber.tag(tag)

    @JvmStatic
    fun e(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun e(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    /** info under the name the band notification pieces call it by. */
    @JvmStatic
    fun logInfo(message: String) = info(message)

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun warn(message: String) {
        Timber.w(message)
    }

    @JvmStatic
    fun w(throwable: Throwable, message: String) {
        Timber.w(throwable, message)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String) {
        Timber.e(throwable, message)
    }
}
