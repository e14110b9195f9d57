/*
 * The test builds UserAnalyticsMiddlewareImpl from real objects where they can be built and from
 * recorder proxies elsewhere. Only the Firebase AnalyticsManager and OneSignalManager proxies
 * given to the tracker write into the shared calls list. trackPurchase is called with an empty
 * AccessMap and the initial purchase flow state. The test then checks that the web purchase
 * properties are reset to "none" and the band tag is set to 0.
 */
package app.analytics3

import android.app.Application
import app.analytics8.AnalyticsDataProvider
import app.analytics8.AnalyticsProxy
import app.analytics8.AnalyticsTracker
import app.redux.ActionDispatcher
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import purchase.flow.PurchaseFlowState
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAnalyticsMiddlewareImplTest {

    @Test
    fun purchaseWithoutTagsResetsTheWebPurchaseProperties() {
        // A CopyOnWriteArrayList, so toString and contains read a snapshot even if a recorder
        // appends at the same moment.
        val calls = CopyOnWriteArrayList<String>()
        // By default each recorder writes into its own throwaway list, so only proxies given calls
        // are observed.
        fun <T> rec(type: Class<T>, into: MutableCollection<String> = mutableListOf()): T = recorder(type, into)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java, calls),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java, calls),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        // A second clock, shared by the session time holder, the data extractor and the user
        // property dependencies.
        val time = app.di.source.ClockImpl(debugpanel3.NullableTimestamp())
        val prefs = rec(app.dalnolor.prefs.DalnoLorPrefs::class.java)
        val middleware = UserAnalyticsMiddlewareImpl(
            app.user.usecase.GetUserStateUseCase(rec(userfiles.UserFileStore::class.java)),
            tracker,
            ActionDispatcher(),
            UserAnalyticsAmplitudeMediator(
                prefs,
                UserAnalyticsDataExtractor(app.bmi.BmiCalculator, app.bmi.BmiClassifier, session.data.SessionTimeHolder(time), time),
                tracker, NotificationsDefaults(), ZaltaDexDataProvider(),
                app.coach3.GetCoachUseCase(rec(challenge2.ChallengeApi::class.java)),
            ),
            UserPropertiesDependencies(
                prefs, rec(app.locale.formatting.LocalizedStrings::class.java),
                AnalyticsProxy(
                    tracker, rec(app.ui.model.ScreenItem::class.java),
                    AnalyticsDataProvider(
                        RuntimeEnvironment.getApplication(), AppsFlyerLib.getInstance(), Amplitude.getInstance(),
                        rec(app.firebase.FirebaseInstallationsManager::class.java), rec(onesignal.OneSignalManager::class.java),
                    ),
                ),
                time,
            ),
            ZaltaDexDataProvider(),
            app.purchase.tags.WebTagMatcher(),
        )

        // An AccessMap with two empty lists stands for a purchase that carries no tags.
        middleware.trackPurchase(AccessMap(emptyList(), emptyList()), PurchaseFlowState.Initial)

        // Passing calls.toString() as the message prints every recorded call when an assertion
        // fails. The two "none" values and the band count of 0 are what a tagless purchase is
        // expected to set.
        assertTrue(calls.toString(), calls.contains("setUserProperty [web_purchase_type, none]"))
        assertTrue(calls.toString(), calls.contains("setUserProperty [web_upsell_purchase_tag, none]"))
        assertTrue(calls.toString(), calls.contains("addTags [{web_upsell_band=0}]"))
    }
}
