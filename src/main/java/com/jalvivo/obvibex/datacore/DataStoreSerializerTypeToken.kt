/*
 * Captures the type Any as a Gson TypeToken through subclassing.
 */
package com.jalvivo.obvibex.datacore

import com.google.gson.reflect.TypeToken

public class DataStoreSerializerTypeToken : TypeToken<Any>()
