/*
 * Runs UserAction.UpdateUser through UserPropertiesPlugin over UserProfileMiddleware, with a
 * UserFileStore proxy whose saveState always fails. It checks that the request reaches the store
 * as the only argument recorded. It also checks that the failure is dispatched as
 * UserUpdateFailed, followed by a band settings update.
 */
package agreement2

import analytics.bracelet.BandAction2
import android.app.Application
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.factories5.UserPropertiesPlugin
import app.redux.ActionDispatcher
import app.user.usecase.GetUserInfoUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.UserAction
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import usecase.Result
import user.request.UpdateUserRequest
import userfiles.UserFileStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileMiddlewareTest {

    @Test
    fun updateUserSavesTheRequestAndPassesTheOutcomeAndBodyDataOn() {
        val error = IllegalStateException("offline")
        val saved = CopyOnWriteArrayList<Any?>()
        // Records each call's first argument, or null when there are none, and answers saveState
        // with the failure and every other method with null.
        val store = Proxy.newProxyInstance(UserFileStore::class.java.classLoader, arrayOf(UserFileStore::class.java)) { _, method, args ->
            saved += args?.firstOrNull()
            if (method.name == "saveState") Result.Failure(error) else null
        } as UserFileStore
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED with Unconfined runs the collector up to its first suspension right away,
        // so it is subscribed before the middleware dispatches.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val middleware = UserProfileMiddleware(GetUserInfoUseCase(store), dispatcher, recorder(DalnoLorPrefs::class.java, mutableListOf()))
        val request = UpdateUserRequest(height = 180.0)

        runMiddleware(UserPropertiesPlugin(middleware, dispatcher), GlobalState(), UserAction.UpdateUser(request))
        // Stops the collector once the middleware run has returned.
        job.cancel()

        // Only one call reached the store, and it carried the request unchanged.
        assertEquals(listOf<Any?>(request), saved)
        // The band's user data update follows even though saving failed.
        assertEquals(
            listOf(UserAction.UserUpdateFailed(error), BandAction2.SettingsAction.UpdateBandUserData),
            dispatched.toList(),
        )
    }
}
