/*
 * Derives a user category from global state. Until the user profile is Loaded and billing is
 * ValidatedState, the result is Loading. After that, anonymous accounts, auto-renewing purchases,
 * unexpired purchases and everything else map to the four categories in that order. The object
 * gives the same result as a function that takes the state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import user.UserAccount

internal fun GlobalState.resolveUserCategory(): UserCategoryState {
    return with(this) {
        val userCategoryState = when (val userProfile = userState.userPropertiesState) {
            is LoadState.Loaded -> {
                // After this check billingState is used as ValidatedState below to read
                // purchaseState.
                if (billingState !is PurchaseFlowState.ValidatedState) {
                    return@with UserCategoryState.Loading
                }
                when (userProfile.user.account) {
                    is UserAccount.AnonymousAccount -> UserCategory.Anonymous
                    else -> {
                        // An auto-renewing purchase gives Web even when every other item has
                        // expired.
                        if (billingState.purchaseState.hasAutoRenew()) {
                            UserCategory.Web
                        } else {
                            val purchaseItems = billingState.purchaseState.getPurchaseItems()
                            // A match needs at least one unexpired item, so an empty list and an
                            // all-expired list both give NonWebWithoutSubscription.
                            if (purchaseItems.isNotEmpty() && purchaseItems.any { !it.details.isExpired() }) {
                                UserCategory.NonWebWithSubscription
                            } else {
                                UserCategory.NonWebWithoutSubscription
                            }
                        }
                    }
                }
            }
            else -> return@with UserCategoryState.Loading
        }
        // Reached only on the Loaded path; both Loading exits return from with before this wrap.
        UserCategoryState.Loaded(userCategoryState)
    }
}

/**
 * The user category of [state], for the handlers that name the mapper.
 */
internal object UserCategoryMapper {
    fun resolveUserCategory(state: GlobalState): UserCategoryState = state.resolveUserCategory()
}
