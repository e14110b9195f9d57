/*
 * Loading until profile and billing are ready, then Loaded with the category.
 */
package app.personaldata

sealed class UserCategoryState {
    data object Loading : UserCategoryState()
    data class Loaded(val userCategory: UserCategory) : UserCategoryState()
}
