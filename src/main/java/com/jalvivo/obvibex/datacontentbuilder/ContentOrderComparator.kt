package com.jalvivo.obvibex.datacontentbuilder

import app.cache.limit.ExpiryLimit

/**
 * Orders a page's content elements by ascending order value (the limit each element answers).
 */
class ContentOrderComparator : Comparator<ExpiryLimit> {

    override fun compare(o1: ExpiryLimit, o2: ExpiryLimit): Int = compareValues(o1.limit, o2.limit)
}
