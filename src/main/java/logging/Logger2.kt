package logging

import timber.log.Timber

/**
 * The app's second log front over Timber, for the callers that log with a level. The companion
 * logs directly; [tree], [logTree], [log], [logger], [holder], [instance] and [logHolder] name that
 * same front for the callers that hold it, and [LogHolder] is it as an object. A tag set with
 * [tag] or [set] applies to the next message logged on the same thread, as with [Logger].
 */
class Logger2 {

    open class LogTree {
        fun tag(tag: String): LogTree {
            Timber.tag(tag)
            return this
        }

        fun set(tag: String): LogTree = tag(tag)

        fun log(message: String) = Timber.i(message)

        fun v(message: String) = Timber.v(message)

        fun d(message: String) = Timber.d(message)

        fun d(throwable: Throwable) = Timber.d(throwable)

        fun debug(message: String) = Timber.d(message)

        fun i(message: String) = Timber.i(message)

        fun info(message: String) = Timber.i(message)

        fun w(message: String) = Timber.w(message)

        fun warn(message: String) = Timber.w(message)

        fun warning(message: String) = Timber.w(message)

        fun warn(throwable: Throwable) = Timber.w(throwable)

        fun e(message: String) = Timber.e(message)

        fun e(throwable: Throwable?, message: String) = Timber.e(throwable, message)

        fun error(message: String) = Timber.e(message)

        fun error(throwable: Throwable) = Timber.e(throwable)

        fun error(throwable: Throwable?, message: String) = Timber.e(throwable, message)

        fun error(message: String, throwable: Throwable?) = Timber.e(throwable, message)

        fun exception(throwable: Throwable) = Timber.e(throwable)

        fun exceptionWithMessage(throwable: Throwable, message: String) = Timber.e(throwable, message)
    }

    object LogHolder : LogTree()

    companion object : LogTree() {
        @JvmField val tree: LogTree = LogHolder
        @JvmField val logTree: LogTree = LogHolder
        @JvmField val log: LogTree = LogHolder
        @JvmField val logger: LogTree = LogHolder
        @JvmField val holder: LogTree = LogHolder
        @JvmField val instance: LogTree = LogHolder
        @JvmField val logHolder: LogTree = LogHolder
    }
}
