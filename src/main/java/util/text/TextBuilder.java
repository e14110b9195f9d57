/*
 * Creates a new builder from four strings and an ExactDate in parameter order; a null actionText
 * makes the StringBuilder constructor throw NullPointerException.
 */
package util.text;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;

public final class TextBuilder {
    public static StringBuilder buildMessage(String actionText, String subjectText, String objectText, ExactDate timestampDate, String suffixText) {
        return new StringBuilder(actionText).append(subjectText).append(objectText).append(timestampDate).append(suffixText);
    }
}
