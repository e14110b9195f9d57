/*
 * Holds two zero-argument actions behind one Function0, chosen by id. Id 0 hands a LocalDate to an
 * optional click callback, and every other id passes a Message to messageListView.P.a. The fields
 * first and second are cast inside each branch, so their runtime types must match the id chosen at
 * construction. Both branches return Unit.INSTANCE.
 */
package app.calendar;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateCallbackAction2 implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public DateCallbackAction2(int id, Object o, Object o2) {
        this.id = id;
        this.first = o;
        this.second = o2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Function1 onDateClick = (Function1) this.first;
                LocalDate date = (LocalDate) this.second;
                // With a null callback case 0 does nothing.
                if (onDateClick != null) {
                    onDateClick.invoke(date);
                }
                Unit result = Unit.INSTANCE;
                return result;
            default:
                MessageListView messageListView = (MessageListView) this.first;
                Message message = (Message) this.second;
                // Unlike case 0, this branch does not check for null before the call.
                messageListView.P.a(message);
                Unit result2 = Unit.INSTANCE;
                return result2;
        }
    }
}
