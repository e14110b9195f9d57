/*
 * Declares the lookups a serializers module answers: contextual serializers by class and
 * type-argument serializers, a polymorphic serializer for a value under a base class, and fallback
 * deserializers by serialized class name, all with nullable results, plus validation and an
 * emptiness check.
 */
package app.serialization.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.internal.JsonSerializersModuleValidator
import kotlin.reflect.KClass

public abstract class SerializersModuleBase {

    public abstract fun validate(collector: JsonSerializersModuleValidator)

    public abstract fun <T : Any> serializerFor(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>?

    internal abstract fun isEmpty(): Boolean

    public abstract fun findDefaultDeserializer(serializedClassName: String?, baseClass: KClass<*>): DeserializationStrategy<*>?

    public abstract fun <T : Any> findPolymorphicSerializer(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?
}
