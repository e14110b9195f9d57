/*
 * Holds the request kinds for fetching access map tags.
 */
package com.jalvivo.obvibex.domainpurchases.interactor.coroutine

public class GetAccessMapTagsRequest {
    public enum class Type {
        FOR_ME,
        PROFILE
    }
}
