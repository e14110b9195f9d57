/*
 * Delegates each click to the captured header listener's HeaderActionHandler.onClick and discards
 * the view argument. A ClassCastException follows if the listener is not a HeaderActionHandler.
 */
package io.getstream.chat.android.ui.feature.messages.header;

import android.view.View;

import app.chat.HeaderActionHandler;

public final /* synthetic */ class e_2 implements View.OnClickListener {
    public final /* synthetic */ MessageListHeaderView.OnClickListener a;

    public /* synthetic */ e_2(MessageListHeaderView.OnClickListener listener) {
        this.a = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = MessageListHeaderView.d;
        ((HeaderActionHandler) this.a).onClick();
    }
}
