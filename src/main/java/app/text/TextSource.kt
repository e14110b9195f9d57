package app.text

import java.util.UUID

class TextSource {
    /**
     * A new random UUID on each call, the id of a new custom activity entry.
     */
    fun describe(): String {
        return UUID.randomUUID().toString()
    }
}
