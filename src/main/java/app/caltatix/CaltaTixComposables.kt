/*
 * Holds three composable lambdas for lazy list items, each built once with a fixed numeric key:
 * the equipment question, a shimmer placeholder and the workout plan header.
 */
package app.caltatix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CaltaTixComposables {

    val lambdaFirst = composableLambdaInstance(-2128059939, false, @Composable { lazyItemScope: LazyItemScope ->
        CaltaTixEquipmentQuestion(lazyItemScope)
    })

    val lambdaSecond = composableLambdaInstance(-1488326330, false, @Composable { lazyItemScope: LazyItemScope ->
        app.caltatix.DividerItemContent()
    })

    val lambdaThird = composableLambdaInstance(-1075023172, false, @Composable { _: LazyItemScope ->
        WorkoutPlanHeaderItem()
    })
}
