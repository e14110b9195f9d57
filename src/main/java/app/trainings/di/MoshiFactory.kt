/*
 * Builds the Moshi instance used for the trainings JSON models. It registers a polymorphic factory
 * for attribute models, two custom adapters, Kotlin reflection support and three date-time
 * adapters. Every get call builds a new Moshi. InstanceHolder keeps one shared MoshiFactory to
 * call it on.
 */
package app.trainings.di

import com.jalvivo.obvibex.datatrainings.rest.adapters.ActivityHistoryTypeAdapter
import com.jalvivo.obvibex.datatrainings.rest.adapters.WorkoutBodyZoneAdapter
import com.jalvivo.obvibex.datatrainings.rest.models.collections.AttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.EquipmentAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.KilometersAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.LevelAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.SecondsAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.TextAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.WorkoutCountAttributeModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringOffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as SubtypeJsonAdapterFactory
import java.util.Collections

class MoshiFactory : Factory<Moshi> {

    override fun get(): Moshi {
        return Moshi.Builder().apply {
            // Decoding reads the "kind" field to pick the subtype, so for example "seconds" yields
            // a SecondsAttributeModel. Encoding writes that label back out. A label not listed
            // here fails to decode, because no default subtype is set.
            add(
                SubtypeJsonAdapterFactory.of(
                    AttributeModel::class.java,
                    "kind"
                )
                    .withSubtype(TextAttributeModel::class.java, "text")
                    .withSubtype(WorkoutCountAttributeModel::class.java, "workouts_count")
                    .withSubtype(LevelAttributeModel::class.java, "level")
                    .withSubtype(EquipmentAttributeModel::class.java, "equipment")
                    .withSubtype(SecondsAttributeModel::class.java, "seconds")
                    .withSubtype(KilometersAttributeModel::class.java, "kilometers")
            )
            add(WorkoutBodyZoneAdapter())
            // ActivityHistoryTypeAdapter is registered as a single object rather than a new
            // instance.
            add(ActivityHistoryTypeAdapter)
            add(AdaptersFactory())
            // These date adapters come after the reflective factory. They still apply to java.time
            // types, because KotlinJsonAdapterFactory only handles Kotlin classes.
            add(MoshiStringLocalDateAdapter())
            add(MoshiStringOffsetDateTimeAdapter())
            add(MoshiLongOffsetDateTimeAdapter())
        }.build()
    }

    object InstanceHolder {
        @JvmField
        val instance = MoshiFactory()
    }
}
