/*
 * Holds one shared composable lambda whose body is an EmptyContentSlot, so it draws nothing.
 */
package app.mealplan.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object EmptyContentHolder {
    val emptyContentLambda: ComposableLambda = composableLambdaInstance(-545005589, false, EmptyContentSlot())

}
