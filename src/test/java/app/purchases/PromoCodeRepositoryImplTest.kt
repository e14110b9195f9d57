/*
 * Fetches the promo code "SPRING" through PromoCodeRepositoryImpl, using a stub remote store,
 * PromoOfferMapper and purchase queries on an in-memory Room database. Two results must agree:
 * fetch returns the code with one chosen pair of regular and offer subscription ids, and the
 * database then holds that offer id mapped to the code.
 */
package app.purchases

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network8.DataContainer
import app.purchases.mapper.PromoOfferMapper
import app.purchases.remote.PurchasesStore
import app.purchasing.factory.PurchaseQueries
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase
import com.jalvivo.obvibex.alrero.rest.models.PromoCodeStatusTypeModel
import com.jalvivo.obvibex.alrero.rest.models.PromoCodeTypeModel
import com.jalvivo.obvibex.alrero.rest.models.PromoOfferTypeModel
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PromoCodeStatusModel
import com.jalvivo.obvibex.datapurchasescore.PromoOfferModel
import com.jalvivo.obvibex.datapurchasescore.PromoOfferProductModel
import com.jalvivo.obvibex.datapurchasescore.PromoOfferProductPropertiesModel
import com.jalvivo.obvibex.datapurchasescore.PromoOfferSubscriptionIdContainerModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.networkcore.DataState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeRepositoryImplTest {

    /** A remote store answering one active promo code with two subscription pairs. */
    private class Store : PurchasesStore {
        /**
         * Echoes the requested code back as an active trial; the two product entries are listed as
         * 2/"b" first and 1/"a" second.
         */
        override suspend fun getPromoCode(code: String) = DataContainer(
            data = PromoCodeModel(
                code = code,
                type = PromoCodeTypeModel.TRIAL,
                status = PromoCodeStatusModel(PromoCodeStatusTypeModel.ACTIVE, ""),
                offer = PromoOfferModel(
                    type = PromoOfferTypeModel.values().first(),
                    product = PromoOfferProductModel(
                        listOf(
                            PromoOfferProductPropertiesModel(2, "b", PromoOfferSubscriptionIdContainerModel("regular_b"), PromoOfferSubscriptionIdContainerModel("offer_b")),
                            PromoOfferProductPropertiesModel(1, "a", PromoOfferSubscriptionIdContainerModel("regular_a"), PromoOfferSubscriptionIdContainerModel("offer_a")),
                        )
                    )
                )
            ),
            dataState = DataState.FRESH
        )
        /**
         * The calls below it throw or do nothing, so the test passes only if fetch never sends
         * products or subscriptions and never lists purchases.
         */
        override suspend fun sendProduct(purchaseItem: PurchaseItem) = throw UnsupportedOperationException()
        override suspend fun sendSubscription(purchaseItem: PurchaseItem) = throw UnsupportedOperationException()
        override suspend fun confirmPromoCode(code: String, jwtToken: String) = Unit
        override suspend fun getPurchases() = throw UnsupportedOperationException()
    }

    @Test
    fun anActiveCodeGivesItsFirstOfferAndStoresItsOfferProduct() = runBlocking {
        // Main-thread queries are allowed because fetch runs inside runBlocking on the test
        // thread.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PurchasesDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val queries = PurchaseQueries(database)
        // The repository and the assertion below share `queries`, so what fetch stores can be read
        // back directly.
        val repository = PromoCodeRepositoryImpl(Store(), PromoOfferMapper, queries)

        // The stub ignores nothing of the code: "SPRING" is echoed back into the result.
        val result = repository.fetch("SPRING")

        // The pair chosen is regular_a to offer_a, from the entry with value 1 that is listed
        // second; so the choice follows that value or the label, not list position.
        assertEquals(Result.Success(promo.domain.PromoCode("SPRING", "regular_a" to "offer_a", com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType.TRIAL)), result)
        // The stored row is found by the chosen offer id and must hold the fetched code; a lookup
        // that finds no row yields null and fails the check.
        assertEquals("SPRING", queries.findByKey("offer_a")?.promoCode)
        // Closed only after the lookup, which needs the open database.
        database.close()
    }
}
