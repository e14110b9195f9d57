package com.jalvivo.obvibex.datatrainings.rest.adapters

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

/**
 * The day's activity history from the server (the app's trainings repository, as AppComponent builds it, over a local
 * server that the REST endpoint setting names): the trainings Moshi reads the activity type by its code ("workout"),
 * so the server's workout comes back; a Moshi without ActivityHistoryTypeAdapter fails the answer and gives none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityHistoryFetchTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theServersWorkoutOfTheDayComesBack() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/activity-history")) MockResponse().setBody(DAY)
                else MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        FakeAndroidKeyStore.install() // the REST client's token storage
        MlKitContext.initializeIfNeeded(context)
        val component = testAppComponent()
        component.storeProvider.get().state // the app's store, made on the main thread as the start makes it
        val repository = component.trainingsRepositoryProvider.get()

        val history = runBlocking { withTimeout(30_000) { repository.getActivityHistory(LocalDate.of(2026, 12, 16)) } }

        assertEquals(listOf(5 to "Morning"), (history as Result.Success).value.map { it.workoutId to it.workoutTitle })
    }

    private companion object {
        const val DAY = """[{"day":"2026-12-16","planned":{"steps":8000,"calories":300},"completed":{"steps":100,"calories":50},
            "created_at":"2026-12-16T08:00:00Z","updated_at":"2026-12-16T08:00:00Z",
            "user":{"weight":70,"age":30,"height":170,"gender":"female"},
            "activities":[{"uuid":"a1","calories":50,"duration":600,"created_at":"2026-12-16T08:00:00Z",
            "updated_at":"2026-12-16T08:10:00Z","type":"workout","workout_id":5,"workout_title":"Morning"}]}]"""
    }
}
