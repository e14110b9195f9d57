/*
 * Acts as a one-argument handler in one of two ways, chosen by kind. Kind 0 takes a switch value:
 * false runs first as a Function0, and true asks the view model to update CALL notifications. Any
 * other kind rechecks whether the text held in the first state passes strict classification and
 * writes the result into the second state.
 */
package bracelets.notifications.ui2;

public final class NotificationsSwitchHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NotificationsSwitchHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Starts true so that an empty text stays valid; only a failed classification clears it.
        boolean isValid = true;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0) first;
                com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel viewModel = (com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel) second;
                // Unboxing throws on a null value. For example, false calls function, and true
                // calls updateNotifications(FALSE, CALL, true).
                if (!(Boolean) value) {
                    function.invoke();
                } else {
                    viewModel.updateNotifications(Boolean.FALSE, com.jalvivo.obvibex.domainbracelets.model.NotificationsType.CALL, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.State text = (androidx.compose.runtime.MutableState) first;
                androidx.compose.runtime.MutableState validState = (androidx.compose.runtime.MutableState) second;
                geometry3.PackedOffset offset = (geometry3.PackedOffset) value;
                // An empty text counts as valid; otherwise it must classify as valid.
                if (((String) text.getValue()).length() != 0) {
                    Object strictPattern = app.validation.PatternClassifier.strictPattern;
                    // Any result other than ValidationResult.Valid counts as invalid, including
                    // every other result subtype.
                    if (!(app.validation.PatternClassifier.classifyStrict((String) text.getValue()) instanceof app.validation.ValidationResult.Valid)) {
                        isValid = false;
                    }
                }
                // The result is written on every call, so validState follows the latest text even
                // when it changes from invalid back to valid.
                validState.setValue(isValid);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
