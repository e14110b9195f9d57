/*
 * Captures the generic type List<LocalPurchasesResponse> so Gson can deserialize a JSON array into
 * it.
 */
package com.jalvivo.obvibex.configs.repository.store

import com.jalvivo.obvibex.configs.rest.model.LocalPurchasesResponse
import com.google.gson.reflect.TypeToken

class LocalPurchasesResponseListToken : TypeToken<List<LocalPurchasesResponse>>()
