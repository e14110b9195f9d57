package app.article.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

public final class PageStateCallback implements Function1 {
    public final FocusRequester $action;

    public PageStateCallback(FocusRequester action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument that is not an Offset throws ClassCastException here, before the action runs.
        androidx.compose.ui.geometry.Offset event = (androidx.compose.ui.geometry.Offset) argument;
        FocusRequester sharedInstance = p3.d0_2.b;
        this.$action.requestFocus();
        return Unit.INSTANCE;
    }
}
