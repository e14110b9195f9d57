/*
 * Four purchase category kinds: Google, web, hardware and China.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class CategoryType {
    GOOGLE, WEB, HARDWARE, CHINA
}
