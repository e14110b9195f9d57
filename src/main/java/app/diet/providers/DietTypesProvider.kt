package app.diet.providers

import app.diet2.Diet

/**
 * The local list of diet types (DietItemsProvider builds it), dispatched beside the loaded ones
 * as the fallback; DietTypesMiddleware reads it through provideDietTypes.
 */
interface DietTypesProvider {
    fun getDietTypes(): List<Diet>

    fun provideDietTypes(): List<Diet> = getDietTypes()
}
