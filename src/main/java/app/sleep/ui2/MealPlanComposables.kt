/*
 * Holds one shared composable lambda built from DishSectionContent with argument 0.
 */
package app.sleep.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

object MealPlanComposables {
    val dishContentLambda = composableLambdaInstance(152122820, false, DishSectionContent(0))
}
