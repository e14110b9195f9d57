/*
 * Appends the map's string form and the character c to sb, which it mutates, then returns the
 * builder's whole contents.
 */
package app.util.hash;

import java.util.Map;

public final class MapAppender {
    public static String appendAndBuild(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }
}
