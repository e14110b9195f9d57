/*
 * Runs one of two no-argument actions, chosen by kind. Kind 0 asks Compose to redraw the
 * ChapterState's current section, if there is one. Any other kind launches a
 * ChatViewModelCoroutine in the holder's view model scope.
 */
package app.lazylayout;

import app.chat.messages.ChatViewModelHolder;
import app.recording.ChatViewModel;
import app.chat.viewmodel.ChatViewModelCoroutine;
import androidx.compose.ui.node.DrawModifierNodeKt;
import kotlinx.coroutines.BuildersKt;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CleanupSwitchFunction implements Function0 {
    public final int kind;
    public final Object payload;

    public CleanupSwitchFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                ChapterState.SectionState sectionState = ((ChapterState) obj3).section;
                // A null section is skipped, and nothing else happens in this branch.
                if (sectionState != null) {
                    DrawModifierNodeKt.invalidateDraw(sectionState);
                }
                return Unit.INSTANCE;
            default:
                ChatViewModel chatViewModel = ((ChatViewModelHolder) obj3).viewModel;
                Pattern pattern = ChatViewModel.PATTERN;
                // EmptyCoroutineContext adds nothing to the scope's context. The Job is not kept,
                // so this code cannot cancel it; cancelling chatViewModel.scope does.
                BuildersKt.launch(chatViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatViewModelCoroutine(chatViewModel, null, null));
                return Unit.INSTANCE;
        }
    }
}
