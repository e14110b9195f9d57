/*
 * Writes a user row and a device row through UserLocalStore over an in-memory Room UserDatabase,
 * and reads both back as equal entities. It then calls removeUser with clearAll false and expects
 * both rows to be gone. The database exists only for this test and is closed at the end.
 */
package app.user.di

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.entities2.DeviceEntity
import app.database.entities2.UserEntity
import com.jalvivo.obvibex.user.database.UserDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user and device rows, stored and read back through UserLocalStore over the Room user database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLocalStoreTest {

    @Test
    fun storedUserAndDeviceAreReadBackAndRemovedOnLogout() = runBlocking {
        // The in-memory database keeps nothing between tests and runs on Robolectric's SQLite.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UserDatabase::class.java).build()
        val store = UserLocalStore(db)
        val user = UserEntity(
            7L, "Ann", "female", 1, 2, listOf(1, 3), null, LocalDate.of(1990, 5, 17), 170.0, 80.0, 75.5, 65.0, 2.0,
            listOf(4), 3, 1, listOf(2), emptyList(), "home", 8000, null, true, false, 1_700_000_000_000L,
        )
        val device = DeviceEntity(1L, "uuid-1", null, "token", null, "Europe/Berlin", true)

        store.updateUserRecord(user)
        // The device goes in through insertUserRecord and is read back through getSession.
        store.insertUserRecord(device)
        assertEquals(user, store.getUser())
        assertEquals(device, store.getSession())

        // The assertions below show that clearAll false still removes both the user row and the
        // session row.
        store.removeUser(clearAll = false)
        assertNull(store.getUser())
        assertNull(store.getSession())
        // This close is never reached if an assertion above fails.
        db.close()
    }
}
