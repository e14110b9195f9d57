/*
 * Groups attribute resource ids into six int arrays, each in ascending order, as Android's
 * obtainStyledAttributes requires of an attrs array. An id's position in its array is the index at
 * which its value would be read from the resulting TypedArray, so inserting an id shifts later
 * indexes. Some ids appear in more than one array; for example, the first baseAttrs id is also the
 * first shapeAttrs id.
 */
package app.res.attrs;

public final class AttrResourceIds {
    public static final int[] baseAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130968633,
            2130969377
    };

    /**
     * Its first two ids are also the last two of dividerAttrs, and its third is also in
     * paddingAttrs.
     */
    public static final int[] marginAttrs = new int[]{
            2130969222,
            2130969223,
            2130969225
    };

    public static final int[] paddingAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969214,
            2130969224,
            2130969225,
            2130969226,
            2130971370
    };

    public static final int[] textAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] dividerAttrs = new int[]{
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223
    };

    public static final int[] shapeAttrs = new int[]{
            16843173,
            16844052
    };
}
