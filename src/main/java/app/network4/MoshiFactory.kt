/*
 * Builds a new Moshi on each get call, with Kotlin reflection support and three date and time
 * adapters.
 */
package app.network4

import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringOffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory

object MoshiFactory : Factory<Moshi> {

    override fun get(): Moshi {
        return Moshi.Builder().apply {
            // Moshi asks added factories in order; this reflective one is tried first but only
            // claims Kotlin classes, so other types reach the later adapters.
            add(AdaptersFactory())
            add(MoshiStringLocalDateAdapter())
            add(MoshiLongOffsetDateTimeAdapter())
            add(MoshiStringOffsetDateTimeAdapter())
        }.build()
    }
}
