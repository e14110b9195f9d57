/*
 * Runs one of three actions chosen by the id passed at construction, and the receiver and argument
 * are cast according to that id. Id 0 launches RemoveDataContinuation for an ActionFlow. Id 1
 * launches ProfileOptionEffect for a ViewState. Other ids call a two-argument function directly
 * and launch nothing.
 */
package app.personaldata.ui2;

import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource;

import app.ui.chat.ChatMessageHandler;

import coachinfo.ProfileOptionEffect;
import coachinfo.ViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {

    public final int $r8$classId;

    public final Object receiver;

    public final Object argument;

    public ActionRunner(int $r8$classId, Object receiver, Object argument) {
        this.$r8$classId = $r8$classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The two launching cases return as soon as the coroutine is started with the default
        // start and an empty context, so invoke does not wait for the work to finish.
        switch ($r8$classId) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ActionFlow source = (ActionFlow) this.argument;
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveDataContinuation(source, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ViewState state = (ViewState) this.argument;
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileOptionEffect(state, null));
                    return Unit.INSTANCE;
                }
            // Any other id reads the ChatMessageHandler's sender and passes it, with
            // CoachChatProfileSource.AVATAR as the source, to the captured Function2.
            default:
                {
                    ((Function2) this.receiver).invoke(((ChatMessageHandler) this.argument).getSender(), CoachChatProfileSource.AVATAR);
                    return Unit.INSTANCE;
                }
        }
    }
}
