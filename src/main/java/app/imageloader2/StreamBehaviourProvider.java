/*
 * A Function0 that, for index 0, returns the dispatcher resolved through DispatcherHolder. Any
 * other index always throws IllegalStateException with a message about a missing keyboard
 * behaviour.
 */
package app.imageloader2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import dispatch.DispatcherHolder;
import scheduling.IoScheduler;

public final class StreamBehaviourProvider implements Function0 {
    public final int index;

    public StreamBehaviourProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                IoScheduler scheduler = DefaultIoScheduler.INSTANCE;
                return DispatcherHolder.dispatcher.resolve();
            default:
                throw new IllegalStateException("No StreamKeyboardBehaviour provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
        }
    }
}
