/*
 * Builds the gift offer view state from the global store state. It returns Empty until both user
 * properties and available products are loaded. It then picks a full-price SKU and a gift SKU from
 * the user's prosthetics or limited-mobility flags, and wires four action flows to collectors
 * built from these dependencies. Prices come from the two entries as display strings. Only the two
 * adaptive cases get a percent-off label, formatted for the custom locale or the default one. The
 * loader shows while a purchase is validating or buying.
 */
package app.promo.offer

import actions.ActionFlow
import billing.store.AvailableProductsState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.chat.factory.GlobalState
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import profilesync.LoadState
import app.billing.SkuEntry
import user.User2 as User
import user.hasLimitedMobility
import user.hasProsthetics
import timber.log.Timber
import com.jalvivo.workoutme.R
import java.util.Locale

internal fun OfferDependencies.mapToViewState(globalState: GlobalState): GiftPurchaseViewState {
    val availableProducts: AvailableProductsState = globalState.billingConfigState.availableProductsState
    val currentUserState: LoadState = globalState.userState.userPropertiesState

    // Missing user properties end the mapping early, and the log records whether the state is
    // NotAvailable or some other non-loaded state.
    val user: User = when (currentUserState) {
        is LoadState.Loaded -> currentUserState.user

        else -> {
            Timber.w(
                "User properties are not available at this point. UserNotAvailable: " +
                    (currentUserState is LoadState.NotAvailable).toString()
            )
            return GiftPurchaseViewState.GiftPurchaseEmpty
        }
    }

    // This check runs after the user check, so a missing user logs a warning but missing products
    // return Empty without logging.
    if (availableProducts !is AvailableProductsState.AvailableProductsLoaded) {
        return GiftPurchaseViewState.GiftPurchaseEmpty
    }

    val skuEntries = availableProducts.skuEntries

    val limitedMobility = user.hasLimitedMobility()
    val hasProsthetics = user.hasProsthetics()

    // The when branches are checked in order, so prosthetics wins over limited mobility when both
    // flags are set. Each first call throws NoSuchElementException if no entry has the wanted id,
    // so the product list must hold both SKUs for the chosen branch.
    val (
        subscriptionFull: SkuEntry,
        subscriptionPromo: SkuEntry
    ) = when {
        hasProsthetics -> {
            // Грузим нужные SkuEntry из списка по SKU id.
            val subscriptionFull = skuEntries.first {
                it.skuId == SkuItem.Subscription.AdaptiveFullPrice.id
            }
            val subscriptionSpecialOffer = skuEntries.first {
                it.skuId == SkuItem.Gift.ProstheticsGift.id
            }

            subscriptionFull to subscriptionSpecialOffer
        }

        limitedMobility -> {
            val subscriptionFull = skuEntries.first {
                it.skuId == SkuItem.Subscription.AdaptiveFullPrice.id
            }
            val subscriptionSpecialOffer = skuEntries.first {
                it.skuId == SkuItem.Gift.LimitedMobilityGift.id
            }

            subscriptionFull to subscriptionSpecialOffer
        }

        else -> {
            // Грузим нужные SkuEntry из списка по SKU id.
            val subscriptionFull = skuEntries.first {
                it.skuId == SkuItem.Subscription.StandardFullPrice.id
            }
            val subscriptionSpecialOffer = skuEntries.first {
                it.skuId == SkuItem.Gift.StandardGift.id
            }

            subscriptionFull to subscriptionSpecialOffer
        }
    }

    // *** State-to-Event Flows ***

    val viewed = ActionFlow<suspend (PurchaseSource) -> Unit>(null) {
        // A new collector is built on each invocation and receives the argument, with the labeled
        // this naming the OfferDependencies receiver explicitly.
        GiftPurchaseSourceCollector(this@mapToViewState).emit(it)
    }

    val closeClicked = ActionFlow<suspend (PurchaseSource) -> Unit>(null) {
        GiftPurchaseSourceEmitter(this@mapToViewState).emit(it)
    }

    val policyClicked = ActionFlow<suspend (PolicyType) -> Unit>(null) {
        PolicyTypeCollector(this@mapToViewState).emit(it)
    }

    val purchaseClicked = ActionFlow<suspend (NavigationEvent) -> Unit>(null) {
        // The purchase collector receives the chosen full and gift entries as a pair, so it works
        // on the same SKUs whose prices are shown.
        GiftPurchaseDomainCollector(this@mapToViewState, subscriptionFull to subscriptionPromo).emit(it)
    }

    // *** Others ***
    val isPurchaseLoading = with(globalState.purchaseFlowState.bravoVikFlowState) {
        this is BravoVikFlowState.PurchaseInProgress.Validating ||
            this is BravoVikFlowState.PurchaseInProgress.BuyingInProgress
    }

    // The display price strings are shown as they are, with no extra formatting here.
    val oldPrice: String = subscriptionFull.displayFullPrice
    val newPrice: String = subscriptionPromo.displayFullPrice

    // Вычисляем размер скидки (для цены) в процентах
    val discountText: GiftPurchaseViewState.DiscountStatus = if (limitedMobility || hasProsthetics) {
        // The discount is computed only in the prosthetics and limited-mobility branches, so the
        // standard gift shows NoDiscount.
        val doubleFullPrice = subscriptionFull.fullLocalizedPrice
        val doublePromoPrice = subscriptionPromo.fullLocalizedPrice
        // The calculator's result is formatted below, so the numeric separators follow the chosen
        // locale.
        val intDiscount = discountCalculator.calculatePercentage(
            currentSubscriptionPrice = doubleFullPrice,
            oldSubscriptionPrice = doublePromoPrice
        )

        // Получаем локаль из состояния. Если недоступна — берём системную.
        val locale = when (val localeSettings = globalState.deviceSettingsState.localeSettingsState) {
            is LocaleSettingsState.CustomLocale -> localeSettings.locale
            else -> Locale.getDefault()
        }

        // Форматируем число с учётом локали
        val formattedPercentage = NumberFormatter.formatNumberWithDefaultDigits(intDiscount, locale)

        // The formatted number is inserted into the percent-off string resource, so the wording
        // around it comes from localized resources.
        val formattedDiscountText = localizationProvider.getString(
            R.string.gift_discount_percent_off, formattedPercentage
        )
        GiftPurchaseViewState.DiscountStatus.Discounted(formattedDiscountText)
    } else {
        GiftPurchaseViewState.DiscountStatus.NoDiscount
    }

    // showLoader is recomputed on every mapping, so the state changes as the purchase flow moves
    // on.
    return GiftPurchaseViewState.GiftPurchaseLoaded(
        viewed = viewed,
        subscriptionOldPrice = oldPrice,
        subscriptionNewPrice = newPrice,
        discountStatus = discountText,
        closeClicked = closeClicked,
        purchaseClicked = purchaseClicked,
        policyClicked = policyClicked,
        showLoader = isPurchaseLoading
    )
}
