/*
 * Consent categories, each matched to incoming consent updates by its string id.
 */
package com.jalvivo.obvibex.reduxcore.trackingconsent

enum class Category(val id: String) {
    Performance("C0002"),
    Functional("C0003"),
    Targeting("C0004"),
    SocialMedia("C0005");

    companion object
}
