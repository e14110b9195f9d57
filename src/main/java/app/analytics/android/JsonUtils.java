/*
 * Static helpers: a shallow copy of a JSONObject, a null-or-empty string test, and normalization
 * of instance names.
 */
package app.analytics.android;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static final CuisineTypeUiState logger = CuisineTypeUiState.INSTANCE;

    /**
     * Returns null for null input and a new empty object for an empty one. Otherwise it builds a
     * new JSONObject from the listed names, and nested values stay shared with the source.
     */
    public static JSONObject copyJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        if (jSONObject.length() == 0) {
            return new JSONObject();
        }
        JSONArray jSONArray = null;
        try {
            jSONArray = jSONObject.names();
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("fg.b0", e.toString());
        }
        int length = jSONArray == null ? 0 : jSONArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jSONArray.optString(i);
        }
        try {
            return new JSONObject(jSONObject, strArr);
        } catch (JSONException e2) {
            Log.e("fg.b0", e2.toString());
            return null;
        }
    }

    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Null or empty input becomes "$default_instance". Every result is lowercased, so "Main" and
     * "main" give the same name.
     */
    public static String normalizeName(String str) {
        if (isEmpty(str)) {
            str = "$default_instance";
        }
        return str.toLowerCase();
    }
}
