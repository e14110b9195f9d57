/*
 * Declares an internal unchecked exception that carries no message or cause.
 */
package com.dranolio.flowredux

internal class ReducerException : RuntimeException()
