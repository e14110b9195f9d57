package mealplan.preview;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class ZeroIfNoneProvider implements Function0 {
    public final ChatLabels state;

    public ZeroIfNoneProvider(ChatLabels state) {
        this.state = state;
    }

    /**
     * Reports the first visible offset only while index 0 is the first visible one. Index 0 at
     * offset 40 gives 40, and index 2 at offset 15 gives 0.
     */
    @Override
    public final Object invoke() {
        ChatLabels labels = this.state;
        return labels.getFirstVisibleIndex() == 0 ? labels.getFirstVisibleOffset() : 0;
    }
}
