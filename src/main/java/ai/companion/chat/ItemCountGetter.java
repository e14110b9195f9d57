package ai.companion.chat;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class ItemCountGetter implements Function0 {
    public final ChatLabels pager;

    public ItemCountGetter(ChatLabels pager) {
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        // Read anew on every call, so the count is always the current one.
        return this.pager.getPages().getCount();
    }
}
