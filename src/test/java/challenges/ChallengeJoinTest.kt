package challenges

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.Coach
import challenge.ParticipantsStatistics
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * Challenges: joining a free challenge from the list (ChallengeAction.JoinClicked, as the list's Join sends it) goes
 * through the challenges feature as AppComponent builds it (ChallengesSideEffects over its challenge service and the
 * challenges repository) to /v3/user-challenges-multiple at a local server that the endpoint setting names; the
 * server's new progress comes back as the challenge's started progress. The REST client's token storage needs the
 * device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ChallengeJoinTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun joiningAFreeChallengeStartsItsProgress() {
        server.createContext("/v3/user-challenges-multiple") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = """[{"challenge_id":7,"status":"started","errors":null,""" +
                """"user_challenge":{"id":11,"challenge_id":7,"start_date":1765965600,"progress":[]}}]"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        val plank = ChallengeContent(
            ChallengeId(7), "Plank", ChallengeGender.FEMALE, "https://example.org/plank.png", "", "plank", "", "#000000", "",
            21, Complexity.EASY, RelevanceStatus.ACTIVE, Coach(1, "Ann", "Coach", ""), ArrayList(), ArrayList(), ArrayList(),
            ParticipantsStatistics(1, 40, emptyList()), ArrayList(), ArrayList(), 0, true, ArrayList(),
        )

        runMiddleware(
            component.challengesSideEffectsProvider.get(), GlobalState(), ChallengeAction.JoinClicked(plank, ChallengeJoinSource.CHALLENGES_LIST),
            until = { sent.any { it is ChallengeAction.ChallengeProgressAction.Updated } },
        )

        // The app's start can ask the same local server for its own data meanwhile.
        assertEquals(listOf("POST /v3/user-challenges-multiple [7]"), requests.filter { "/user-challenges-multiple" in it })
        val started = sent.filterIsInstance<ChallengeAction.ChallengeProgressAction.Updated>().single().currentProgress
        assertEquals(ChallengeId(7), started.challengeId)
        assertEquals(1_765_965_600L, started.startDate.toEpochSecond())
        assertEquals(false, started.completed)
    }
}
