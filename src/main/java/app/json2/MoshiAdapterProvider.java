/*
 * Builds a fresh Moshi on each invoke and returns its adapter for Map<String, Object>. No adapter
 * is cached between calls.
 */
package app.json2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MoshiAdapterProvider implements Function0 {

    @Override
    public final Object invoke() {
        Moshi.Builder builder = new Moshi.Builder();
        return builder.build().adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }
}
