package nordevex.deserialize

import java.nio.charset.Charset

// Emits the result of each source deserializer applied to the channel.
class DeserializingFlow<in T>(
    private val source: qg2.j_2<T>,
    private val charset: Charset,
    private val request: g82.a_2,
    private val channel: io.ktor.utils.io.g_2,
) : qg2.g_2<Any?> {

    /**
     * Nothing is deserialized until collection starts, and the source's order decides which
     * deserializer runs first.
     */
    override suspend fun collect(collector: qg2.h_2<Any?>) {
        this.source.collect(DeserializingCollector<T>(collector, this.charset, this.request, this.channel))
    }

    class DeserializingCollector<in T>(
        private val collector: qg2.h_2<Any?>,
        private val charset: Charset,
        private val request: g82.a_2,
        private val channel: io.ktor.utils.io.g_2,
    ) : qg2.h_2<T> {

        /**
         * Each value must be a ContentDeserializer, or the cast throws; every deserializer reads
         * the same channel.
         */
        override suspend fun emit(value: T) {
            collector.emit(
                (value as ContentDeserializer).deserialize(
                    charset,
                    request,
                    this.channel
                )
            )
        }
    }
}
