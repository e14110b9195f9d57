package app.purchases.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import usecase.Result

/**
 * The purchases record as the server sends it: payment states travel as integer codes (the same code means another
 * state for a product than for a subscription) and a risk level the app does not know reads as BLACK. The record is
 * read through the purchases REST store over the PurchaseApi that AppComponent builds, at a local server that the
 * endpoint setting names. The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PurchasesRecordTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun theRecordsPaymentCodesAndRiskLevelAreRead() {
        val record = """{"android_subscription":[{"product_id":"premium_monthly","order_id":"GPA.1","start_time":1700000000,
            "expired_at":2000000000,"update_status":null,"purchase_status":1,"purchase_token":"token1"}],
            "android_product":[{"product_id":"plan","order_id":"GPA.2","purchase_time":1700000000,"purchase_status":1,
            "purchase_token":"token2"}],
            "web":{"transactions_info":[{"product_id":"web_subscription","purchase_date":1700000000,"risk_level":"unheard"}]}}"""
        server.createContext("/v5/purchases") { exchange ->
            val body = record.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it

        val purchases = runBlocking { withTimeout(20_000) { PurchasesRestStore(component.purchaseApiProvider.get()).getPurchases() } }

        assertEquals(200, purchases.statusCode)
        val read: PurchasesModel = (purchases.result as Result.Success).value
        assertEquals(SubscriptionPaymentStatus.PAYMENT_RECEIVED, read.googleSubscriptions!!.single().paymentStatus)
        assertEquals(ProductPaymentStatus.CANCELLED, read.googleProducts!!.single().purchaseStatus)
        assertEquals(RiskLevel.BLACK, read.web!!.transactionsInfo.single().riskLevel)
    }
}
