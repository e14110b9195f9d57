package app.json2;

import com.squareup.moshi.o_2;

import java.util.Map;

import json.TypeUtils;

import kotlin.jvm.functions.Function0;

public final class MoshiAdapterProvider implements Function0 {

    @Override
    public final Object invoke() {
        o_2.a_2 builder = new o_2.a_2();
        // Requests Map<String, Object>, and a new builder is made on each invoke.
        return new o_2(builder).a(TypeUtils.parameterizedType(Map.class, String.class, Object.class));
    }
}
