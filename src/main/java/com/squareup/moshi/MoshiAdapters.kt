/*
 * Looks up a Moshi adapter for a Kotlin type and matches it to the type's nullability. Nullable
 * types get nullSafe and the rest get nonNull, unless the adapter is already wrapped.
 */
package com.squareup.moshi

import com.squareup.moshi.internal.NonNullJsonAdapter
import com.squareup.moshi.internal.NullSafeJsonAdapter
import kotlin.reflect.KType
import kotlin.reflect.javaType

fun <T> Moshi.adapter(ktype: KType): JsonAdapter<T> {
    var adapter = adapter<T>(ktype.javaType)

    // Adapters that already handle nulls are returned unchanged.
    if (adapter !is NullSafeJsonAdapter<*> && adapter !is NonNullJsonAdapter<*>) {
        if (ktype.isMarkedNullable) {
            return adapter.nullSafe()
        }
        adapter = adapter.nonNull()
    }
    return adapter
}
