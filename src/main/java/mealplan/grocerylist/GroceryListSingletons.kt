package mealplan.grocerylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// START LAMBDA SINGLETONS
internal object GroceryListSingletons {

    /**
     * Points at SpacerItemLambda, so every caller shares that one instance.
     */
    internal val SpacerItemContent: @Composable LazyItemScope.() -> Unit =
        SpacerItemLambda

} // END LAMBDA SINGLETONS
