package app.nortetix.stories

/**
 * The food and water page's item under the name the triple workout stories import it by: the built
 * app.stories.state item (image, title string, icon, its text), in the same argument order.
 */
typealias FoodAndWaterPageInfoItem = app.stories.state.FoodAndWaterPageInfoItem
