package com.jalvivo.obvibex.reduxcore.user.newphoto

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux.ProfilePhotoMiddlewareImpl.NoNetworkAvailable
import errorsnackbar.UploadNetworkErrorSnackbar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.UiEffect
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPhotoMiddlewareTest {

    @Test
    fun anUploadFailingForWantOfNetworkShowsTheNetworkSnackbar() {
        val component = testAppComponent()
        val shown = CopyOnWriteArrayList<UiEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.uiEffectDispatcherProvider.get().effects.toList(shown) }

        runMiddleware(component.profilePhotoSideEffectsProvider.get(), GlobalState(), NewPhotoAction.UploadError(NoNetworkAvailable()))

        assertEquals(listOf(UploadNetworkErrorSnackbar), shown.toList())
    }
}
