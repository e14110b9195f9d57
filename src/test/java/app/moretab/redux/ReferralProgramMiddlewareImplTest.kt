/*
 * Drives the referral middleware through three steps: rendering an initial state, loading the code
 * for a loaded region, and navigating back. Its fake repository returns a code successfully and
 * fails the gift-info call. Dispatched actions are collected from a real dispatcher. The
 * repository records each language-country pair it is asked for, and recorders catch the
 * coordinator's navigation calls.
 */
package app.moretab.redux

import android.app.Application
import app.analytics4.ScreenEventTracker
import app.analytics8.AnalyticsTracker
import app.deeplink4.MoreTabCoordinator
import app.redux.ActionDispatcher
import app.referral.ReferralAction
import app.referral.ReferralProgramState
import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import app.referral.model.ReferralCode
import app.referral.model.ReferralLink
import app.referraldomain.ReferralRepository
import app.repositories.StoreUrlProvider
import app.usecase.Result
import com.jalvivo.obvibex.reduxcore.region.CountrySource
import devicesettings.region.RegionState
import di.factory.ClickIdProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import redux.ReduxAction
import redux.recorder
import referral.GetReferralCodeUseCase
import referral.GetReferralGiftInfoUseCase
import session.injection.StoreUrlHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralProgramMiddlewareImplTest {

    @Test
    fun aGuestIsShownTheGiftAndALoadedRegionLoadsTheCode() = runBlocking {
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // Fixed code that the repository hands back unchanged, so the loaded action can be
        // compared by equality.
        val code = ReferralCode("ABC", ReferralLink("ref.example", 3, "en"), GiftInfoModel.StorePercent("20"))
        val asked = mutableListOf<String>()
        val repository = object : ReferralRepository {
            // Records each request as language-country: "en" and "us" give "en-us".
            override suspend fun getReferralCode(language: String, country: String): Result<ReferralCode> {
                asked += "$language-$country"
                return Result.Success(code)
            }

            // Always fails. The expected actions contain no gift result, so this failure adds
            // nothing to them.
            override suspend fun getGiftInfo(language: String, country: String): Result<GiftInfo> =
                Result.Failure2(IllegalStateException())
        }
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED on Unconfined runs the collector at once up to its first suspension, so it
        // is subscribed before the middleware dispatches.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val middleware = ReferralProgramMiddlewareImpl(
            dispatcher,
            rec(MoreTabCoordinator::class.java),
            rec(app.locale.formatting.LocalizedStrings::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            GetReferralCodeUseCase(repository),
            GetReferralGiftInfoUseCase(repository),
            ScreenEventTracker(tracker),
            StoreUrlHolder(StoreUrlProvider(rec(app.dalnolor.prefs.DalnoLorStringStore::class.java))),
            ClickIdProvider(),
        )
        val initial = ReferralProgramState(ReferralProgramState.ReferralCodeState.InitialState, null)

        // Rendering the initial load state is expected to send only LoadGiftInfo.
        middleware.renderState(LoadState.Initial, initial)
        // Expected to send loading-started, then loaded with the repository's code. The region's
        // "us" and "en" reach the repository as country and language.
        middleware.loadCode(RegionState.Loaded("us", "en", CountrySource.OneTrust))
        middleware.navigateBack()
        // Cancels the collector so runBlocking can return.
        job.cancel()

        assertEquals(
            listOf(ReferralAction.LoadGiftInfo, ReferralAction.CodeLoadingStarted, ReferralAction.CodeLoaded(code)),
            dispatched.toList(),
        )
        assertEquals(listOf("en-us"), asked)
        // Only goBack calls are compared, so other recorded calls are ignored.
        assertEquals(listOf("goBack []"), calls.filter { it.startsWith("goBack") })
    }
}
