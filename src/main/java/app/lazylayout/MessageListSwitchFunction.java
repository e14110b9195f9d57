/*
 * One-argument function chosen by kind. Kind 0 finds the position of a key among the current lazy
 * items. Any other kind reacts to a MessageListViewModel.State and acts only on navigating up.
 */
package app.lazylayout;

import android.app.Activity;

import app.chat.messages.MessageListViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageListSwitchFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public MessageListSwitchFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj4 = this.payload;
        switch (i) {
            case 0:
                LazyItems lazyItems = ((HealthMetricsRepositoryImpl) obj4).provider.invoke();
                int itemCount = lazyItems.getItemCount();
                // Linear scan that returns the first match: with keys x, y, x, a search for x
                // gives 0. No match gives -1. Each key must be non-null, since equals is called on
                // it.
                for (int i2 = 0; i2 < itemCount; i2++) {
                    if (lazyItems.getKey(i2).equals(obj)) {
                        return i2;
                    }
                }
                return -1;
            default:
                io.getstream.chat.android.ui.feature.messages.a_2 fragment = (io.getstream.chat.android.ui.feature.messages.a_2) obj4;
                MessageListViewModel.State state = (MessageListViewModel.State) obj;
                if ((state instanceof MessageListViewModel.State.Loading) || (state instanceof MessageListViewModel.State.Result)) {
                    // nothing to do for these states
                } else if (state instanceof MessageListViewModel.State.NavigateUp) {
                    io.getstream.chat.android.ui.feature.messages.a_2.a_3 navigateUpHandler = fragment.j;
                    // When field j is null, the host activity is finished if the fragment has one.
                    // Otherwise j.a() runs and the activity is left alone.
                    if (navigateUpHandler == null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        navigateUpHandler.a();
                    }
                } else {
                    // Any other state, null included, throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
