/*
 * Gives callers a static way to get the concrete adapter factory while they hold only the
 * TypeAdapterFactory interface.
 */
package com.jalvivo.obvibex.data.network;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory createFactory(){
        return new AutoValueGson_AutoValueGsonAdapterFactory();
    }
}
