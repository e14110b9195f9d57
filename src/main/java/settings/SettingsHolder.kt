package settings

import java.util.concurrent.ConcurrentHashMap

/**
 * The app-wide settings the Firebase Messaging manager records its "auto_init" flag in, kept for
 * the life of the process: one shared holder, its source and the source's storage.
 */
class SettingsHolder private constructor() {
    val source = Source()

    class Source {
        val storage = Storage()
    }

    class Storage {
        private val values = ConcurrentHashMap<String, Boolean>()

        fun setBoolean(key: String, value: Boolean) {
            values[key] = value
        }
    }

    companion object {
        private val instance = SettingsHolder()

        @JvmStatic
        fun getInstance(): SettingsHolder = instance
    }
}
