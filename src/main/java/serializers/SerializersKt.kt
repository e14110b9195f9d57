/*
 * Builds serializer objects by passing the given element, key or value KSerializer instances to
 * constructors, and adds an extension that gives a nullable form of a serializer.
 */
package serializers

import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.r0_2
import kotlinx.serialization.KSerializer
import serialization.AnimatedStateKeys
import serialization.AppDependencies
import serialization.BillingResultContinuation
import serialization.FoodScoreMiddlewareImpl
import serialization.MapSerializer
import serialization.MyProfileViewStateMapper

fun <T : Any> listSerializer(elementSerializer: KSerializer<T>): BillingResultContinuation<T> {
    return BillingResultContinuation(elementSerializer)
}

fun <K : Any, V : Any> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): MapSerializer<K, V> {
    return MapSerializer(keySerializer, valueSerializer)
}

fun <K : Any, V : Any> linkedHashMapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): FoodScoreMiddlewareImpl<K, V> {
    return FoodScoreMiddlewareImpl(keySerializer, valueSerializer)
}

fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> {
    // When the descriptor already reports nullable, the same instance is returned through an
    // unchecked cast, so it is never wrapped twice; any other serializer is wrapped in
    // AnimatedStateKeys.
    return if (descriptor.isNullable) { this as KSerializer<T?> } else AnimatedStateKeys(this)
}

fun l_2.intArraySerializer() {
    val serializer = MyProfileViewStateMapper
}

fun r0_2.ushortArraySerializer() {
    val serializer = AppDependencies
}
