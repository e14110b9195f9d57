/*
 * Single-value enum: FOR_ME is the only access map history type.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

public enum class AccessMapHistoryType { FOR_ME }
