/*
 * Turns a flow of deserializers into a flow of their results. Collecting wraps the downstream
 * collector in DeserializingCollector, which calls deserialize on each upstream element with the
 * shared charset, type and channel and forwards the result, null included. Every deserializer
 * reads the same channel. Collection is lazy, so when the downstream stops early, the remaining
 * deserializers are never called.
 */
package nordevex.deserialize

import java.nio.charset.Charset
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the result of each source deserializer applied to the channel.
class DeserializingFlow<in T>(
    private val source: Flow<T>,
    private val charset: Charset,
    private val request: io.ktor.util.reflect.TypeInfo,
    private val channel: ByteReadChannel,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.source.collect(DeserializingCollector<T>(collector, this.charset, this.request, this.channel))
    }

    class DeserializingCollector<in T>(
        private val collector: FlowCollector<Any?>,
        private val charset: Charset,
        private val request: io.ktor.util.reflect.TypeInfo,
        private val channel: ByteReadChannel,
    ) : FlowCollector<T> {

        /**
         * An element that is not a ContentDeserializer throws ClassCastException here before
         * anything is emitted.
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
