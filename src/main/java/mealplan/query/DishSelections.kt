/*
 * Defines the fields read for a dish in a GraphQL response, as fixed lists of Apollo compiled
 * selections. dishSelections is the root of the tree. Its media field nests mediaTypeSelections
 * and its nutrients field nests caloriesSelections. MealPlanDishSelections then embeds
 * dishSelections through a fragment. Every field here is non-null and has empty condition and
 * argument lists.
 */
package mealplan.query

import com.jalvivo.obvibex.datamealplanapi.type.DishType
import com.jalvivo.obvibex.datamealplanapi.type.MediaType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import app.schema.types.floatScalar
import app.schema.types.idScalar
import app.schema.types.mediaType
import app.schema.types.nutrientsType
import app.schema.types.stringScalar
import app.schema.types.timeDurationScalar
import app.schema.types.urlScalar

/**
 * The two leaf lists must stay declared above dishSelections. An object's properties are
 * initialized top to bottom, and dishSelections reads both lists while it is being built.
 */
object DishSelections {
    /**
     * Leaf selection for each media entry: its required MediaType enum value and its required URL,
     * neither with nested selections.
     */
    val mediaTypeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "type",
                CompiledNotNullType(
                    MediaType.type,
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "url",
                FieldFactory.createField(
                    urlScalar,
                    "url",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
        )
    /**
     * Only calories is read from a dish's nutrients object, as a required float scalar with
     * nothing nested.
     */
    val caloriesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "calories",
                FieldFactory.createField(
                    floatScalar,
                    "calories",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
        )
    /**
     * Root dish selection: id, name, media, type, cookingTime and nutrients. media is a required
     * list whose entries are also required, so an empty list is valid but neither the list nor any
     * entry may be null. Each media entry is read with mediaTypeSelections. nutrients is a single
     * required object read with caloriesSelections. For example, a dish yields its id and name, a
     * list of type and url pairs, its DishType, a cooking duration and one calories value.
     */
    val dishSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "id",
                FieldFactory.createField(
                    idScalar,
                    "id",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "name",
                FieldFactory.createField(
                    stringScalar,
                    "name",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "media",
                CompiledNotNullType(
                    CompiledListType(
                        CompiledNotNullType(
                            mediaType,
                        ),
                    ),
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                mediaTypeSelections,
            ).build(),
            CompiledField.Builder(
                "type",
                CompiledNotNullType(
                    DishType.type,
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "cookingTime",
                FieldFactory.createField(
                    timeDurationScalar,
                    "cookingTime",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "nutrients",
                CompiledNotNullType(
                    nutrientsType,
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                caloriesSelections,
            ).build(),
        )
}
