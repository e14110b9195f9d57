package com.jalvivo.obvibex.datacontentbuilder

/**
 * The content-builder mapper the course mapper is built with; its callers use no member of it.
 */
class ContentBuilderMapper
