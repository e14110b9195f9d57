/*
 * Gives the lowercased text after a name's last dot, so "Photo.JPG" yields "jpg".
 */
package app.util.bytes;

import android.text.TextUtils;

import java.util.Locale;

public final class FileExtensions {
    public static String getFileExtension(String str) {
        int iLastIndexOf;
        // Null, empty or dot-ending input gives null.
        if (TextUtils.isEmpty(str) || str.endsWith(".")) {
            return null;
        }
        // A name with no dot gives an empty string.
        return (iLastIndexOf = str.lastIndexOf(".")) == -1 ? "" : str.substring(iLastIndexOf + 1).toLowerCase(Locale.US);
    }
}
