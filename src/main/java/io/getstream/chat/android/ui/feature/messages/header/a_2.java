package io.getstream.chat.android.ui.feature.messages.header;

import android.view.View;

import app.chat.HeaderActionHandler;

import dialog.ActivitySelectDialog;
import dialog.FragmentHostListener;

/**
 * The click action depends on kind. For kind 0, b must be a MessageListHeaderView.OnClickListener that
 * implements HeaderActionHandler. For any other kind, b must be an ActivitySelectDialog, or the
 * cast throws.
 */
public final /* synthetic */ class a_2 implements View.OnClickListener {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.a;
        // kind 0 forwards to the header listener, any other kind to the selection dialog
        if (kind == 0) {
            MessageListHeaderView.OnClickListener headerListener = (MessageListHeaderView.OnClickListener) this.b;
            int ignored = MessageListHeaderView.d;
            ((HeaderActionHandler) headerListener).onClick();
            return;
        }
        ActivitySelectDialog selectDialog = (ActivitySelectDialog) this.b;
        FragmentHostListener fragmentHostListener = selectDialog.listener;
        // A null listener skips the callback, but the dialog is still dismissed.
        if (fragmentHostListener != null) {
            fragmentHostListener.onItemSelected(selectDialog.item);
        }
        selectDialog.dismiss();
    }
}
