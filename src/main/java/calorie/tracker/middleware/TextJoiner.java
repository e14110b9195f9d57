/*
 * Joins a prefix string with a class descriptor's String.valueOf form, so a null descriptor adds
 * the text null.
 */
package calorie.tracker.middleware;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class TextJoiner {
    public static String concat(String str, ClassDescriptor descriptor) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(descriptor);
        return sb.toString();
    }
}
