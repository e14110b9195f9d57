/*
 * Keeps a fixed catalogue of manual articles. Each one implements ManualArticle with a display
 * name, a link to an anchor on one manual page, and a numeric id.
 */
package com.jalvivo.obvibex.reduxcore.bracelets

/**
 * The ids run from 1 to 9 in declaration order, so each id equals ordinal + 1. Each anchor is the
 * lowercase name with spaces turned into hyphens, so "disassembly and charge" becomes
 * "#disassembly-and-charge".
 */
enum class PopularArticlesItem(override val articleName: String, override val url: String, override val id: Int) : ManualArticle {
    PRODUCT_OVERVIEW(
        articleName = "product overview",
        url = "brand.example/band-manual/#product-overview",
        id = 1
    ),
    INSTALLATION(
        articleName = "installation",
        url = "brand.example/band-manual/#installation",
        id = 2
    ),
    WEARING(
        articleName = "wearing",
        url = "brand.example/band-manual/#wearing",
        id = 3
    ),
    CONNECTING(
        articleName = "connecting",
        url = "brand.example/band-manual/#connecting",
        id = 4
    ),
    USAGE(
        articleName = "usage",
        url = "brand.example/band-manual/#usage",
        id = 5
    ),
    MAIN_FUNCTIONS(
        articleName = "main functions",
        url = "brand.example/band-manual/#main-functions",
        id = 6
    ),
    STATISTICS(
        articleName = "statistics",
        url = "brand.example/band-manual/#statistics",
        id = 7
    ),
    DISASSEMBLY_AND_CHARGE(
        articleName = "disassembly and charge",
        url = "brand.example/band-manual/#disassembly-and-charge",
        id = 8
    ),
    PRECAUTIONS(
        articleName = "precautions",
        url = "brand.example/band-manual/#precautions",
        id = 9
    )


}
