/*
 * Appends a user DTO through String.valueOf, then the prefix, middle and suffix strings, so the
 * prefix lands after the user rather than before it.
 */
package util.text;

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto;

public final class UserDtoAppender {
    public static void appendUser(StringBuilder builder, DownstreamUserDto user, String prefixText, String middleText, String suffixText) {
        builder.append(user);
        builder.append(prefixText);
        builder.append(middleText);
        builder.append(suffixText);
    }
}
