// Stand-in for the support SDK's callback type (com.zendesk.service.ZendeskCallback; no registry serves the
// SDK): the SDK calls onSuccess or onError once per request.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
