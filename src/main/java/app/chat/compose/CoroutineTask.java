/*
 * No-argument callback whose behaviour is picked by kind, with first and second holding the inputs
 * for that branch. Kind 0 wraps a Message in a MessageEvent and hands it to a Function1. Kind 1
 * builds a WriterTasks.SuspendBlock for a ChannelWriter, passes it with the
 * CoroutineDispatchers.io dispatcher and a CoroutineContext to the e0_2.e helper, and returns that
 * helper's a field. Any other kind launches a coroutine in a CoroutineScope.
 */
package app.chat.compose;

import streams.WriterTasks;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import io.getstream.chat.android.models.Message;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.dashboard.chart.ChartPagerScrollCoroutine;
import androidx.compose.foundation.pager.PagerState;

import messages.MessageEvent;

import channels.ChannelWriter;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoroutineTask implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls into the pager branch,
     * and the casts there throw ClassCastException if first and second do not have the expected
     * types.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CoroutineTask(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        Object object = this.first;
        Object object2 = this.second;
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1)object;
                Message message = (Message)object2;
                MessageEvent messageEvent = new MessageEvent(message);
                function1.invoke(messageEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineContext coroutineContext = (CoroutineContext)object;
                ChannelWriter channelWriter = (ChannelWriter)object2;
                WriterTasks.SuspendBlock suspendBlock = new WriterTasks.SuspendBlock(channelWriter, null);
                return io.ktor.utils.io.e0_2.e(CoroutineDispatchers.io, coroutineContext, suspendBlock, 2).a;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope)object;
                PagerState screenContent = (PagerState)object2;
                // Each invoke passes a new ChartPagerScrollCoroutine for the given PagerState
                // to launch.
                ChartPagerScrollCoroutine chartPagerScrollCoroutine = new ChartPagerScrollCoroutine(screenContent);
                // The Job returned by launch is discarded, and invoke returns Unit at once without
                // waiting for the coroutine to finish.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartPagerScrollCoroutine);
                return Unit.INSTANCE;
            }
        }
    }
}
