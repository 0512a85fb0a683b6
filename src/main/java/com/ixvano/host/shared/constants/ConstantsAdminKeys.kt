/*
 * Declares a marker annotation kept at runtime, so reflection can detect it.
 */
package com.ixvano.host.shared.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class ConstantsAdminKeys
