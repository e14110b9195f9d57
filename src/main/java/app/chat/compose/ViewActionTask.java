/*
 * Callback that does one of three things chosen by kind. Kind 0 sets a MutableState to true. Kind
 * 1 runs the U callback of a MessageComposerView. Any other kind returns the current Cache2 read
 * from the cacheState in an ImageOptions config.
 */
package app.chat.compose;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cache2.Cache2;
import app.imageloader2.ImageOptions;
import androidx.compose.runtime.MutableState;

public final class ViewActionTask implements Function0 {
    public final int kind;
    public final Object target;

    public ViewActionTask(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Cache2 cache2;
        Object object = this.target;
        int n = this.kind;
        switch (n) {
            case 0: {
                MutableState mutableState = (MutableState)object;
                // Sets rather than toggles the value, so repeated invokes leave the state true.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                MessageComposerView messageComposerView = (MessageComposerView)object;
                messageComposerView.U.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Reads cacheState at invoke time, so each call returns whatever Cache2 the state
                // holds at that moment.
                cache2 = (Cache2)((ImageOptions)object).config.cacheState.getValue();
                return cache2;
            }
        }
    }
}
