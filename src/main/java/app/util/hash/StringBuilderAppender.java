/*
 * Appends the float and the character to the given builder, which it mutates, then returns
 * everything the builder holds.
 */
package app.util.hash;

public final class StringBuilderAppender {
    public static String appendAndBuild(StringBuilder methodName, float strCache, char len) {
        methodName.append(strCache);
        methodName.append(len);
        return methodName.toString();
    }
}
