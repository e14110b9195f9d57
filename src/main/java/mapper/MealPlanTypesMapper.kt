/*
 * Translates the meal-plan API's media and dish types into the app's own enums, one exhaustive
 * when per type, so a new remote constant stops compilation until it is mapped here.
 */
package mapper

import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.domainmealplan.model.MediaType
import com.jalvivo.obvibex.datamealplanapi.type.DishType as RemoteDishType
import com.jalvivo.obvibex.datamealplanapi.type.MediaType as RemoteMediaType

/**
 * Maps the meal-plan API's enum values to the app's own; values the app does not know become
 * UNKNOWN.
 */
class MealPlanTypesMapper {

    fun mediaTypeFromRemote(type: RemoteMediaType): MediaType = when (type) {
        RemoteMediaType.Image -> MediaType.IMAGE
        RemoteMediaType.ImagePreview -> MediaType.IMAGE_PREVIEW
        RemoteMediaType.Video -> MediaType.VIDEO
        // UNKNOWN__ stands for remote values outside the known set; they become UNKNOWN instead of
        // failing.
        RemoteMediaType.UNKNOWN__ -> MediaType.UNKNOWN
    }

    fun dishTypeFromRemote(type: RemoteDishType): DishType = when (type) {
        RemoteDishType.Breakfast -> DishType.BREAKFAST
        RemoteDishType.Lunch -> DishType.LUNCH
        RemoteDishType.Dinner -> DishType.DINNER
        RemoteDishType.Snack -> DishType.SNACK
        // Dish types outside the known set also become UNKNOWN.
        RemoteDishType.UNKNOWN__ -> DishType.UNKNOWN
    }
}
