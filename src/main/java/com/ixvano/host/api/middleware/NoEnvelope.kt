package com.ixvano.host.api.middleware

/**
 * When added to a Retrofit request, the response will not be enveloped
 */
@Target(AnnotationTarget.FUNCTION)
annotation class NoEnvelope
