/*
 * Builds PersonalDataFeature with every collaborator replaced by a recorder proxy that appends to
 * one shared calls list, then runs three actions through it with runMiddleware over a default
 * GlobalState. The AnalyticsTracker inside ErrorReporter is built from recorders in the same way.
 * The recorded calls are compared as a set, so their order and any repeats do not matter, and
 * calls starting with deleteUser are dropped before the comparison.
 */
package app.personaldata

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.consent.nav.ConsentRouter
import app.consents2.PersonalDataDependencies
import app.di6.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDataFeatureTest {

    @Test
    fun withdrawingABandConsentRequestingDataByEmailAndReturningFromTheWebReachTheirMiddlewares() {
        val calls = mutableListOf<String>()
        // A local generic helper, so every proxy writes into the same list. Each entry is expected
        // to be the method name followed by its arguments in brackets, as the assertion shows.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        // The five middleware action objects are recorders, so the test checks only that each
        // action reaches the right method with the right arguments.
        val feature = PersonalDataFeature(
            rec(middleware.DataCollectionActions::class.java),
            rec(middleware.DeletionDataActions::class.java),
            rec(middleware.PersonalDataActions::class.java),
            rec(middleware.ManagePersonalDataActions::class.java),
            rec(middleware.PersonalDataDebugActions::class.java),
            PersonalDataDependencies(
                ConsentRouter(rec(app.consent.nav.ModuleConfig::class.java), rec(app.policy3.PolicyInfoProvider::class.java)),
                ErrorReporter(tracker),
            ),
        )

        // The actions run in this order against one GlobalState, and the address in the email
        // request is expected back in its recorded call.
        runMiddleware(
            feature,
            GlobalState(),
            RemovePersonalDataState.WithdrawBandConsentClicked,
            PersonalDataRequestAction.RequestPersonalDataByEmail("me@example.com"),
            RemovePersonalDataState.ReturnFromWeb,
        )

        // The keyed removal-status handler also runs for the first state.
        assertEquals(
            setOf("withdrawBandConsent []", "requestPersonalDataByEmail [me@example.com]", "onReturnFromWeb [Initial]"),
            calls.filterNot { it.startsWith("deleteUser") }.toSet(),
        )
    }
}
