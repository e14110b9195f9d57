package app.ui.widgets2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.course.viewstate.BookmarkProps;
import app.course.viewstate.LessonProps;

public final class ConfirmAction implements Function0 {
    public final Function2 onConfirm;
    public final LessonProps titleState;
    public final BookmarkProps textState;

    public ConfirmAction(Function2 onConfirm, LessonProps titleState, BookmarkProps textState) {
        this.onConfirm = onConfirm;
        this.titleState = titleState;
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The first argument is the lesson from titleState, the second the bookmark from textState.
        // onConfirm is a raw Function2, so a swap is not caught when compiling.
        this.onConfirm.invoke(this.titleState, this.textState);
        return Unit.INSTANCE;
    }
}
