package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import effects.CalorieSearchSummaryEffect

/**
 * Each call with a builder block creates a new CalorieSearchSummaryEffect sharing the same store.
 */
internal val calorieSearchSummarySyncLambda = { store: CalorieTrackerStore ->
    { inStateBuilderBlock: InStateBuilderBlock<GlobalState> ->
        inStateBuilderBlock.addUnordered(CalorieSearchSummaryEffect(store))
    }
}
