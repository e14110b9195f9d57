package textcontext;

public final class StringUtils {

    /**
     * Appends {@code toString} and then the {@code suffix} character to {@code information}.
     *
     * @return concatenated string.
     */
    public static String concatSuffixed(char suffix, String information, String toString) {
        // A null information throws NullPointerException. A null toString is appended as "null".
        return new StringBuilder(information)
                .append(toString)
                .append(suffix).toString();
    }

}
