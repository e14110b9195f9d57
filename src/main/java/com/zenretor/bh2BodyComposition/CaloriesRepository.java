/*
 * Offers one static helper that passes two strings to StringBuilderUtils.concat and returns the
 * builder it produces.
 */
package com.zenretor.bh2BodyComposition;

import app.render.StringBuilderUtils;

public abstract class CaloriesRepository {

    public static StringBuilder concatStrings(String str1, String str2) {
        return StringBuilderUtils.concat(str1, str2);
    }
}
