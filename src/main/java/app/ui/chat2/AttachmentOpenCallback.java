package app.ui.chat2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The field names do not match their contents: message holds the Attachment and options holds the
 * Message. value decides whether the click callback runs, and errorMessage is the toast text.
 */
public final class AttachmentOpenCallback implements Function0 {
    public final Function1 clickCallback;
    public final Context context;
    public final String errorMessage;
    public final Attachment message;
    public final Message options;
    public final String value;

    public AttachmentOpenCallback(String str, Function1 function1, Context context, Attachment attachment, Message message, String str2) {
        this.value = str;
        this.clickCallback = function1;
        this.context = context;
        this.message = attachment;
        this.options = message;
        this.errorMessage = str2;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.clickCallback;
        Attachment attachment = this.message;
        Message message = this.options;
        String str = this.value;
        Context context = this.context;
        String str2 = this.errorMessage;
        try {
            // When value is null, no callback runs and the user only sees errorMessage as a long
            // toast.
            if (str != null) {
                function1.invoke(new LinkAttachmentClickData(context, str, attachment, message));
            } else {
                Toast.makeText(context, str2, 1).show();
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, str2, 1).show();
        }
        return Unit.INSTANCE;
    }
}
