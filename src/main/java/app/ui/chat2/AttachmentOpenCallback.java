/*
 * Click handler for a link attachment. When a URL is present, it wraps the context, URL,
 * attachment and message in a LinkAttachmentClickData and hands that to the click callback. If the
 * callback throws ActivityNotFoundException, the stack trace is printed and the same error toast
 * is shown, so a click that no app can handle does not crash.
 */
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
 * url decides whether the click callback runs, and errorMessage is the toast text.
 */
public final class AttachmentOpenCallback implements Function0 {
    public final Function1 clickCallback;
    public final Context context;
    public final String errorMessage;
    public final Attachment attachment;
    public final Message message;
    public final String url;

    public AttachmentOpenCallback(String url, Function1 clickCallback, Context context, Attachment attachment, Message message, String errorMessage) {
        this.url = url;
        this.clickCallback = clickCallback;
        this.context = context;
        this.attachment = attachment;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.clickCallback;
        Attachment attachment = this.attachment;
        Message message = this.message;
        String url = this.url;
        Context context = this.context;
        String errorMessage = this.errorMessage;
        try {
            // When url is null, no callback runs and the user only sees errorMessage as a long
            // toast.
            if (url != null) {
                // A new data object is built on every click, so the callback never receives a
                // shared instance.
                function1.invoke(new LinkAttachmentClickData(context, url, attachment, message));
            } else {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other exception from the callback
            // still propagates to whoever invoked this handler.
            e.printStackTrace();
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
