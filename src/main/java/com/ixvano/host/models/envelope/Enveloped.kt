/*
 * Function annotation kept at runtime, carrying one optional string argument that reflection can
 * read.
 */
package com.ixvano.host.models.envelope

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Enveloped(
    val value: String = ""
)
