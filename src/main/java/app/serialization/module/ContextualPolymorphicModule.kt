/*
 * Answers serializer lookups from five maps given at construction: contextual factories by class,
 * polymorphic serializers by base and concrete class, named deserializers by base and name, and
 * fallback provider functions per base class. Polymorphic lookups try the exact registration first
 * and fall back to the base class's provider, and the maps are not changed after construction.
 */
package app.serialization.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.internal.JsonSerializersModuleValidator
import kotlin.reflect.KClass

/**
 * Serializers module backed by fixed lookup tables keyed by class.
 */
internal class ContextualPolymorphicModule(
    private val class2ContextualFactory: Map<KClass<*>, (List<KSerializer<*>>) -> KSerializer<*>>,
    private val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, Any>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, Any>
) : SerializersModuleBase() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicSerializer(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value that is not an instance of baseClass gets null before any map is consulted.
        if (!baseClass.isInstance(value)) return null
        // The key is the exact runtime class, so a subclass of a registered class does not match
        // here.
        val registered = polyBase2Serializers[baseClass]?.get(value::class) as? SerializationStrategy<T>
        registered?.let { return it }

        val defaultProvider = polyBase2DefaultSerializerProvider[baseClass] ?: return null
        // The provider is stored untyped and cast to a function of the value; it may itself return
        // null.
        return (defaultProvider as (T) -> SerializationStrategy<T>?).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> serializerFor(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? {
        // Null when no factory is registered for kClass; otherwise the factory receives the
        // type-argument serializers.
        return class2ContextualFactory[kClass]?.invoke(typeArgumentsSerializers) as KSerializer<T>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun findDefaultDeserializer(serializedClassName: String?, baseClass: KClass<*>): DeserializationStrategy<*>? {
        val registered = polyBase2NamedSerializers[baseClass]?.get(serializedClassName)
        if (registered != null) return registered

        val baseDeserializers = polyBase2DefaultDeserializerProvider[baseClass] ?: return null
        // The fallback provider receives the same possibly null class name that missed the named
        // table.
        return (baseDeserializers as (String?) -> DeserializationStrategy<*>?).invoke(serializedClassName)
    }

    override fun validate(collector: JsonSerializersModuleValidator) {
        // Registrations are not reported to the collector.
    }

    override fun isEmpty(): Boolean {
        return false
    }
}
