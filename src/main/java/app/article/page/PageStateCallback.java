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
        // An argument that is not a q3.d_2 throws ClassCastException here, before the action runs.
        q3.d_2 event = (q3.d_2) argument;
        FocusRequester sharedInstance = p3.d0_2.b;
        this.$action.a();
        return Unit.INSTANCE;
    }
}
