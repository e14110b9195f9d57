/*
 * Builds the compiled selection tree for the dietsList query: a root list field whose items carry
 * id, name, icon, languages and a nested categories list. Each category in turn carries id, key,
 * name and description. Child lists are declared before the lists that embed them, because
 * top-level properties initialize in textual order, and a getter exposes the root.
 */
package app.mealplan.selections

import app.schema.types.dietCategoryType
import app.schema.types.dietItemType
import app.schema.types.idScalar
import app.schema.types.stringScalar
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import mealplan.query.FieldFactory

/** Selections for dietsList. */
val dietFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", FieldFactory.createField(idScalar, "id", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("key", FieldFactory.createField(stringScalar, "key", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("name", FieldFactory.createField(stringScalar, "name", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("description", FieldFactory.createField(stringScalar, "description", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
)

/**
 * Item-level fields. languages is a non-null list of non-null strings with no sub-selections,
 * while categories descends into dietFieldsSelections for each element.
 */
val dietCategorySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", FieldFactory.createField(idScalar, "id", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("name", FieldFactory.createField(stringScalar, "name", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("icon", FieldFactory.createField(stringScalar, "icon", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("languages", CompiledNotNullType(CompiledListType(CompiledNotNullType(stringScalar)))).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "categories",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(dietCategoryType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        dietFieldsSelections,
    ).build(),
)

/**
 * Root field with no arguments; it returns a non-null list of non-null items, each read with
 * dietCategorySelections.
 */
val dietsListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "dietsList",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(dietItemType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        dietCategorySelections,
    ).build(),
)

/**
 * Exposed to Java as selections() on this file's class. It does not clash with the same-named
 * getters of the other selection files, because each file compiles to its own class.
 */
@JvmName("selections")
fun getDietsListSelections(): List<CompiledSelection> = dietsListSelections
