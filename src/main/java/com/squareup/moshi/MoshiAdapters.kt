package com.squareup.moshi

import ct1.a_2
import ct1.b_2
import je2.p_2
import je2.t_2

/**
 * Nullable types get a nullSafe() adapter. Others get nonNull(), which rejects null.
 */
fun <T> Moshi.adapter(ktype: p_2): JsonAdapter<T> {
    var adapter = adapter<T>(t_2.d(ktype))

    // Adapters that already handle nulls are returned unchanged.
    if (adapter !is b_2<*> && adapter !is a_2<*>) {
        if (ktype.isMarkedNullable) {
            return adapter.nullSafe()
        }
        adapter = adapter.nonNull()
    }
    return adapter
}
