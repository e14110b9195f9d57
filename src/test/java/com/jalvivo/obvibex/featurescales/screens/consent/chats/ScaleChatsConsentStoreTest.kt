/*
 * Builds the app's test component, records what its action dispatcher sends, injects a new consent
 * fragment and gets the store from the fragment's view model factory. It then runs the store's
 * accept action once and checks that AcceptClicked is the only scale chats consent action
 * recorded. Actions of other types are filtered out before the comparison.
 */
package com.jalvivo.obvibex.featurescales.screens.consent.chats

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.ScaleChatsConsentFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleChatsConsentAction
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scale.chats.consent.ChatsConsentStore

/** The scale chats consent store, as the fragment's members injector wires it, sends the agree tap to the app's store. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ScaleChatsConsentStoreTest {

    @Test
    fun agreeDispatchesAcceptClicked() {
        // Assigned on the type before the component is built, so this test starts from a fresh
        // dispatcher set.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val fragment = ScaleChatsConsentFragment()
        ScaleChatsConsentFragmentMembersInjector(component).inject(fragment)
        val store = fragment.viewModelFactory.create(ChatsConsentStore::class.java)

        runBlocking { store.state.value.acceptClicked.action() }

        assertEquals(listOf(ScaleChatsConsentAction.AcceptClicked), sent.filterIsInstance<ScaleChatsConsentAction>())
    }
}
