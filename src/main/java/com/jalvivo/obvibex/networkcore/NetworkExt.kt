package com.jalvivo.obvibex.networkcore

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Captures the full generic type of T for Gson
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
