/*
 * Assembles the Moshi instance used for JSON from several parts: reflection-based Kotlin adapters,
 * date and date-time adapters, an activity type adapter and a polymorphic adapter for
 * ActivityEvent. Each get() builds a new Moshi, while InstanceHolder keeps one shared factory.
 */
package app.di5

import com.jalvivo.obvibex.healthmetrics.rest.adapters.ActivityTypeAdapter
import com.jalvivo.obvibex.healthmetrics.rest.models.custom.ActivityEventCustomDataModel
import com.jalvivo.obvibex.healthmetrics.rest.models.steps.StepsStatsDataModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringOffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.internal.Factory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import events.ActivityEvent

class MoshiFactory : Factory<Moshi> {
    override fun get(): Moshi = Moshi.Builder().apply {
        add(AdaptersFactory())
        add(ActivityTypeAdapter)
        add(MoshiStringLocalDateAdapter())
        add(MoshiStringOffsetDateTimeAdapter())
        add(MoshiLongOffsetDateTimeAdapter())
        // ActivityEvent JSON is chosen by its "type" field, with "custom" read as
        // ActivityEventCustomDataModel and "steps" as StepsStatsDataModel; with no default set,
        // any other label fails to decode.
        val customEventFactory =
            PolymorphicJsonAdapterFactory.of(ActivityEvent::class.java, "type")
                .withSubtype(ActivityEventCustomDataModel::class.java, "custom")
                .withSubtype(StepsStatsDataModel::class.java, "steps")
        add(customEventFactory)
    }.build()

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = MoshiFactory()
        }
    }
}
