/*
 * Wraps another JsonWriter and forwards every structural and scalar write to it, except
 * writeRecorded. That method keeps the value in valuesByPath under the delegate's current path, so
 * the output never holds it. Each forwarding method returns this rather than the delegate's
 * result. This keeps the whole chain of calls inside the wrapper.
 */
package json.recording

import json.JsonValue
import json.JsonWriter
import values.RecordedValue

/**
 * [JsonWriter] decorator that records values passed to [writeRecorded] by path
 * instead of writing them. Recorded values can be obtained via [valuesByPath].
 */
class RecordingJsonWriter(wrappedWriter: JsonWriter) : JsonWriter {


    private val delegate = wrappedWriter

    /**
     * Read live from the delegate, so it reflects whatever begin and name calls have positioned it
     * at.
     */
    override val path: String
        get() = delegate.path


    /**
     * A second recording at the same path replaces the first; writeRecorded only ever stores
     * non-null values.
     */
    val valuesByPath = mutableMapOf<String, RecordedValue?>()

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        // Returning the delegate here would let later chained writeRecorded calls bypass the
        // recording.
        return this
    }

    override fun endArray(): JsonWriter {
        delegate.endArray()
        return this
    }

    override fun writeLong(value: Long): JsonWriter {
        delegate.writeLong(value)
        return this
    }

    override fun writeRecorded(value: RecordedValue): JsonWriter {
        // The path is captured before storing, so an earlier name call decides the key.
        val path = this.path
        valuesByPath[path] = value
        // The delegate gets no value here, only a flush.
        delegate.flush()
        return this
    }

    override fun writeInt(value: Int): JsonWriter {
        delegate.writeInt(value)
        return this
    }

    override fun writeDouble(value: Double): JsonWriter {
        delegate.writeDouble(value)
        return this
    }

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    override fun writeString(value: String): JsonWriter {
        delegate.writeString(value)
        return this
    }

    override fun close() = delegate.close()

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    override fun writeBoolean(value: Boolean): JsonWriter {
        delegate.writeBoolean(value)
        return this
    }

    override fun flush(): JsonWriter {
        delegate.flush()
        return this
    }

    override fun writeJsonValue(value: JsonValue): JsonWriter {
        delegate.writeJsonValue(value)
        return this
    }

    override fun name(name: String): JsonWriter {
        delegate.name(name)
        return this
    }
}
