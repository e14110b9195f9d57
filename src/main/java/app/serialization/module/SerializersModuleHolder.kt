/*
 * Shares one module whose tables are all empty, so each of its lookups returns null.
 */
package app.serialization.module

internal object SerializersModuleHolder {

    val EMPTY_MODULE = ContextualPolymorphicModule(
        class2ContextualFactory = mapOf(),
        polyBase2Serializers = mapOf(),
        polyBase2DefaultSerializerProvider = mapOf(),
        polyBase2NamedSerializers = mapOf(),
        polyBase2DefaultDeserializerProvider = mapOf(),
    )
}
