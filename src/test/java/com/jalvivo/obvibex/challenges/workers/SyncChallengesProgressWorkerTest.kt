package com.jalvivo.obvibex.challenges.workers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.OffsetDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import progress.ProgressDaysContent
import progress.ProgressEntity

/** The challenges' progress worker, as AppComponent's worker factory makes it, uploads the progress not synced yet. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class SyncChallengesProgressWorkerTest {

    @Test
    fun theUnsyncedProgressIsUploaded() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val requests = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                val body = """{"id":5,"challenge_id":1,"start_date":1700000000,"progress":[]}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The debug endpoint setting points the REST client at this machine's server.
        context.getSharedPreferences("debug_endpoints_prefs", 0).edit()
            .putString("endpoint_url", "http://localhost:${server.address.port}/").commit()
        app.coroutines.DispatcherSet.instance = app.coroutines.DispatcherSet()
        val component = testAppComponent(context)
        // The store is made at the app's start, on the main thread (the REST client's WAF check reads it).
        component.storeProvider.get()
        component.challengesDatabaseProvider.get().challengesDao().upsertFullProgressList(
            listOf(
                ProgressDaysContent(ProgressEntity(5, 1, OffsetDateTime.now(), false, false), emptyList()),
                ProgressDaysContent(ProgressEntity(6, 2, OffsetDateTime.now(), true, true), emptyList()),
            )
        )

        val worker = TestListenableWorkerBuilder<SyncChallengesProgressWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()
        val result = worker.doWork()
        server.stop(0)

        assertEquals(ListenableWorker.Result.success(), result)
        // The app's start asks the same server for its own data meanwhile; the progress uploads are the worker's.
        assertEquals(listOf("POST /v3/user-challenges/5/progress"), requests.filter { it.endsWith("/progress") })
    }
}
