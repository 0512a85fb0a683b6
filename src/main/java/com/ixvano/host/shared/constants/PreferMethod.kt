package com.ixvano.host.shared.constants

/**
 * An annotation to denote methods that should not be used for a reason, and a suggestion from the
 * author on what is preferred to be used instead.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class PreferMethod(val message: String, val preferredMethod: String)
