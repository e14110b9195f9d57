/*
 * Tagged zero-argument action. Tag 0 calls i() on the selection manager, tag 1 invokes the poll
 * view's N1 lambda, and any other tag asks the chat message handler to handle. Every branch
 * returns Unit.
 */
package androidx.compose.foundation.text.selection;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;

import app.ui.chat.ChatMessageHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k2_2 implements Function0 {
    public final int a;
    public final Object b;

    public k2_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                ((f3_2) obj).i();
                return Unit.INSTANCE;
            case 1:
                ((PollView) obj).N1.invoke();
                return Unit.INSTANCE;
            default:
                ((ChatMessageHandler) obj).handle();
                return Unit.INSTANCE;
        }
    }
}
