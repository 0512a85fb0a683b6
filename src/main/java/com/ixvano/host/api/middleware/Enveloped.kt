/*
 * Marker annotation that may be placed only on functions.
 */
package com.ixvano.host.api.middleware

@Target(AnnotationTarget.FUNCTION)
annotation class Enveloped
