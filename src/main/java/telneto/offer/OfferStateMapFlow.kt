/*
 * Maps each incoming global state to the loaded offer state and emits it downstream. It reads the
 * loaded product list, picks the monthly premium and band SKU entries, builds a measurement label
 * and value for the user's measurement system, and binds the screen's actions to effect objects
 * that share the view model's mapper. It needs the upstream to pass only states whose products are
 * loaded, which FilterOfferFlow does.
 */
package telneto.offer

import actions.ActionFlow as ActionHandler
import app.chat.factory.GlobalState
import app.navigation4.TelneToOffer
import billing.store.AvailableProductsState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.FlowCollector
import telneto.offer.TelneToOfferState.OfferStateContent
import java.math.BigDecimal
import java.math.RoundingMode

class OfferStateMapFlow(
    private val downstream: FlowCollector<TelneToOfferState>,
    private val viewModel: TelneToOfferViewModel,
) : FlowCollector<GlobalState> {
    override suspend fun emit(value: GlobalState) {
        // The mapper is the receiver of run, so localizationProvider and this below refer to it.
        val state = viewModel.mapper.run {
            // This cast throws ClassCastException for any other products state, which is why
            // filtering must come first.
            val availableProductsState = value.billingConfigState.availableProductsState as AvailableProductsState.AvailableProductsLoaded
            val skuEntries = availableProductsState.skuEntries
            val userState = value.userState

            val textProvider = localizationProvider
            val subSkuId = SkuItem.UpsellSku.PremiumMain8999MonthlySku.id
            val bandSkuId = SkuItem.OneTimeSku.BandSku.id
            // first throws NoSuchElementException if either SKU id is absent from the loaded
            // entries.
            val subEntry = skuEntries.first { it.id == subSkuId }
            val bandEntry = skuEntries.first { it.id == bandSkuId }
            val origin = TelneToOffer
            val measurementSystem = userState.measurementSystem

            val accountabilitySectionProps = AccountabilitySectionProps(
                measurementSystemShort = when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> textProvider.getString(R.string.measurement_system_in)
                    else -> textProvider.getString(R.string.measurement_system_cm)
                },
                measurementValue = when (measurementSystem) {
                    // 33.4645 rounded HALF_UP to two places gives 33.46, so the string "33.46" is
                    // formatted; non-imperial users get "85".
                    MeasurementSystem.IMPERIAL -> MeasurementFormatter.format(
                        "${BigDecimal.valueOf(33.4645).setScale(2, RoundingMode.HALF_UP).toDouble()}",
                        null
                    )

                    else -> MeasurementFormatter.format("85", null)
                },
            )

            // Prices are the entries' displayed strings, used as they are.
            val skuEntryProps = SkuProps(
                subscriptionPrice = subEntry.displayedPrice,
                bandProductIdPrice = bandEntry.displayedPrice,
            )

            // Each action pairs a null first argument with an effect built on the mapper; viewed
            // also carries the offer origin and the subscription SKU id.
            val fullyLoadedState = TelneToUpdateProps(
                viewed = ActionHandler(
                    null,
                    MapToViewStateSuspend(
                        mapper = this,
                        state = origin,
                        skuId = subSkuId,
                    ),
                ),
                backClicked = ActionHandler(
                    null,
                    OfferInitialActionEffect(
                        mapper = this,
                    ),
                ),
                upgradeClicked = ActionHandler(
                    null,
                    OfferSecondActionEffect(
                        mapper = this,
                    ),
                ),
                onScroll = ActionHandler(
                    null,
                    UpgradeSectionSelectedEffect(
                        mapper = this,
                    ),
                ),
            )

            OfferStateContent(
                accountabilitySectionProps = accountabilitySectionProps,
                skuEntryProps = skuEntryProps,
                telneToUpdateProps = fullyLoadedState,
            )
        }
        // The state is emitted only after it has been fully built.
        downstream.emit(state)
    }
}
