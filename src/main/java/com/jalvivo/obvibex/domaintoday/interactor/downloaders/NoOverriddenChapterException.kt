/*
 * A single shared IllegalArgumentException instance whose message says no chapter has an
 * overridden number.
 */
package com.jalvivo.obvibex.domaintoday.interactor.downloaders

object NoOverriddenChapterException :
    IllegalArgumentException("There is no chapter with overridden number")
