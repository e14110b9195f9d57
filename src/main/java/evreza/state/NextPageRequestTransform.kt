/*
 * Passes the stored page request and the current page number to d_2.a. A null request stays null.
 */
package evreza.state

import chat.request.d_2

internal object NextPageRequestTransform {
    fun transform(pageRequest: d_2?, pageNumber: Int): d_2? {
        return pageRequest?.let { d_2.a(it, null, pageNumber, null, 61) }
    }
}
