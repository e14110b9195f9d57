package app.calories.continuations

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import usecase.Result

/**
 * Calorie tracker: the diary's history from the server is kept on the device with each entry's meal. The calorie
 * tracker's data as AppComponent builds it (CalorieTrackerRepositoryImpl over the calorie tracker API and its database)
 * syncs a day from a local server that the endpoint setting names, which sends meal types by their JSON values
 * ("lunch"). The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerHistorySyncTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        requests += exchange.requestURI.path
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Test
    fun aSyncedEntryKeepsItsMealType() = runBlocking {
        val day = LocalDate.of(2026, 3, 2)
        answer(
            "/v5/calorie-tracker/history",
            """{"days":[{"date":"2026-03-02"}],"entries":[{"id":"e1","dish_id":7,"calories":250.0,"meal_type":"lunch","serving":70}],"free_calories_entries":[]}""",
        )
        answer(
            "/v5/calorie-tracker/dishes",
            """{"dishes":[{"id":7,"name":"Soup","brand":"","image_url":null,"calories_per_serving":250.0,"serving_size":300.0,""" +
                """"servings":[70],"proteins":10.0,"fats":5.0,"carbs":30.0,"ingredient_ids":[],"verified":true}],""" +
                """"ingredients":[],"servings":[{"id":70,"name":"bowl","size":300.0}]}""",
        )
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it

        val synced = component.calorieTrackerRepositoryProvider.get().syncHistory(day, day)

        assertEquals(Result.Success(Unit), synced)
        assertEquals(listOf("/v5/calorie-tracker/history", "/v5/calorie-tracker/dishes"), requests.toList())
        val kept = component.calorieTrackerDatabaseProvider.get().calorieTrackerDao().getHistoryBetween(day, day)
        assertEquals(listOf("e1" to CalorieTrackerMealTypeEntity.LUNCH), kept.map { it.entryId to it.mealType })
    }
}
