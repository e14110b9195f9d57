package app.mealplan3

import app.miberio.dsl.InStateBuilderBlock

internal class StateHandlerAction(val handler: MealPlanFlowFeature):Function1<InStateBuilderBlock, Unit> {

    /**
     *  Registers the meal plan handler inside the condition-bound state block.
     */
        override fun invoke(block: InStateBuilderBlock) {
            // addUnordered gives this handler no set position among the block's other handlers.
            block.addUnordered(
                reduceHandler = MealPlanFlowFeatureHandler(processor = handler),
            )
        }
}
