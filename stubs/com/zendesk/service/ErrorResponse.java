// Stand-in for the support SDK's error (com.zendesk.service.ErrorResponse; no registry serves the SDK).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();

    String getResponseBody();
}
