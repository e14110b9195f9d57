package app.tortatia.details;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class HalfHeightProvider implements Function0 {

    public final ChatLabels scrollState;

    public HalfHeightProvider(ChatLabels scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Float division keeps the fraction for odd offsets: 7 gives 3.5.
        return this.scrollState.getScrollOffset() / 2.0F;
    }
}
