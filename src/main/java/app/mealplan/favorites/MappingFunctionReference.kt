/*
 * A callable function reference whose behaviour is chosen by kind, which is set by the constructor
 * used. The six-argument constructor sets kind 0, under which invoke maps a GlobalState into a
 * MealPlanFavoritesViewState, using the receiver as a MealPlanFavoritesViewStateMapper. The
 * single-argument constructor sets kind 1, under which invoke forwards to the receiver's
 * getValueClassPropertyType.
 */
package app.mealplan.favorites

import app.chat.factory.GlobalState
import app.mealplan3.MealPlanState
import actions.ActionFlow
import descriptors.ValueClassPropertyTypeProvider
import kotlin.collections.emptyList
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.name.Name

class MappingFunctionReference : FunctionReferenceImpl, (Any?) -> Any? {
    private val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        kind = 0
    }

    constructor(receiver: Any?) : super(
        1,
        receiver,
        ValueClassPropertyTypeProvider::class.java,
        "getValueClassPropertyType",
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;",
        0
    ) {
        kind = 1
    }

    /**
     * Any kind other than 0 takes the else branch, so the receiver and argument must fit that
     * branch's casts, or a ClassCastException is thrown.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as GlobalState
            val mapper = receiver as MealPlanFavoritesViewStateMapper
            val mealPlan = state.mealPlanState
            // Safe cast: any plan state other than LoadedState yields null, which leaves favorites
            // as an empty list.
            val loadedState = mealPlan.currentMealPlanState as? MealPlanState.LoadedState
            val likedDishes = mealPlan.likedDishesState
            MealPlanFavoritesViewState(
                favorites = loadedState?.let {
                    mapper.itemMapper.mapLikedDishes(
                        likedDishes,
                        it.loggedMealPlanEntries
                    )
                } ?: emptyList(),
                backClicked = ActionFlow(null, MapToViewStateCollector(mapper))
            )
        }
        else -> (receiver as ValueClassPropertyTypeProvider).getValueClassPropertyType(p1 as Name)
    }
}
