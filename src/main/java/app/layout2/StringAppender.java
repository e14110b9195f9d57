package app.layout2;

public final class StringAppender {
    /**
     * Appends in argument order; a null string appends the text "null".
     */
    public static void appendAll(StringBuilder sb2, String str, String str2, String str3, String str4) {
        sb2.append(str);
        sb2.append(str2);
        sb2.append(str3);
        sb2.append(str4);
    }
}
