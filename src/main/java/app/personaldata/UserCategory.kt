/*
 * Four user categories, chosen by resolveUserCategory from account type and purchases.
 */
package app.personaldata

sealed class UserCategory {
    data object Anonymous : UserCategory()
    data object NonWebWithSubscription : UserCategory()
    data object NonWebWithoutSubscription : UserCategory()
    data object Web : UserCategory()
}
