package app.mealplan.selections

import app.schema.types.dietCategoryType
import app.schema.types.dietItemType
import app.schema.types.idScalar
import app.schema.types.stringScalar
import graphql.Field
import graphql.Selection
import graphql.list
import graphql.nonNull
import mealplan.query.FieldFactory

/** Selections for dietsList. */
val dietFieldsSelections: List<Selection> = listOf(
    Field("id", FieldFactory.createField(idScalar, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("key", FieldFactory.createField(stringScalar, "key", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("name", FieldFactory.createField(stringScalar, "name", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("description", FieldFactory.createField(stringScalar, "description", "name", "type"), emptyList(), emptyList(), emptyList()),
)

/**
 * languages is a scalar list, so it takes no subselections. Each entry in categories is selected
 * with dietFieldsSelections, which is declared above for the same initialization-order reason.
 */
val dietCategorySelections: List<Selection> = listOf(
    Field("id", FieldFactory.createField(idScalar, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("name", FieldFactory.createField(stringScalar, "name", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("icon", FieldFactory.createField(stringScalar, "icon", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("languages", nonNull(list(nonNull(stringScalar))), emptyList(), emptyList(), emptyList()),
    Field(
        "categories",
        nonNull(list(nonNull(dietCategoryType))),
        emptyList(),
        emptyList(),
        dietFieldsSelections,
    ),
)

/**
 * The outer list and its items are both non-null, so no diets yields an empty list.
 */
val dietsListSelections: List<Selection> = listOf(
    Field(
        "dietsList",
        nonNull(list(nonNull(dietItemType))),
        emptyList(),
        emptyList(),
        dietCategorySelections,
    ),
)

/**
 * Returns the shared list itself, not a copy.
 */
fun getDietsListSelections(): List<Selection> = dietsListSelections
