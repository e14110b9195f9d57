/*
 * Collects contextual and polymorphic default deserializer registrations; implementers supply the
 * factory-based overloads, and a fixed serializer is registered through them.
 */
package app.serialization.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

public interface SerializersModuleBuilder {

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        // Kind 0 returns the captured serializer whatever list is passed, so the type arguments
        // are ignored.
        contextual(kClass, LambdaAdapter(
            kind = 0,
            captured = serializer,
        ) as (List<KSerializer<*>>) -> KSerializer<*>)
    }

    public fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>)

    public fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>,
        provider: (className: String?) -> DeserializationStrategy<out Base>?,
    )
}
