package priviza.chat;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenWrapper implements Function2 {
    public final ChatScreenState chatState;
    public final int changed;

    public ChatScreenWrapper(ChatScreenState chatState, int changed) {
        this.chatState = chatState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The int passed in is ignored. The stored changed value, with its low bit set, goes
        // through RecomposeScopeImplKt.updateChangedFlags before TrackChatScreenViewed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PriviZaChatScreenKt.TrackChatScreenViewed(this.chatState, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
