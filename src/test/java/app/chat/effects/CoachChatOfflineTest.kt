package app.chat.effects

import android.app.Application
import app.chat.ui3.ChatListViewState
import com.jalvivo.obvibex.domain.core.error.NoConnectionException
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The coach chat started with no network: the store's chatState is the failed load, and the chat list shows its error. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CoachChatOfflineTest {

    @Test
    fun anOfflineChatStartShowsTheChatListsError() {
        val component = coachChatComponent()

        val state = dispatchToStore(component, ChatAction.InitializeAndLoadChatInfo()) { it.chatState is StreamChatState.Error }

        assertEquals(StreamChatState.Error(NoConnectionException), state.chatState)
        assertTrue(coachChatList(component) is ChatListViewState.Error)
    }
}
