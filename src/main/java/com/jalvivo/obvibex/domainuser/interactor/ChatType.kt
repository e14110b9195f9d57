/*
 * Single-value enum: MESSAGING is the only chat type defined.
 */
package com.jalvivo.obvibex.domainuser.interactor

public enum class ChatType { MESSAGING }
