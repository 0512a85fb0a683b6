/*
 * Finds an annotation by class in an annotation array; the first match wins, and subtypes match
 * too. isAnnotationPresent is a null check on that lookup.
 */
package com.ixvano.host.api.middleware

object EnvelopeUtils {
    fun <T : Annotation> findAnnotation(annotations: Array<Annotation>, cls: Class<T>): T? {
        for (annotation in annotations) {
            if (cls.isInstance(annotation)) {
                return cls.cast(annotation)
            }
        }
        return null
    }

    fun <T : Annotation> isAnnotationPresent(annotations: Array<Annotation>, cls: Class<T>): Boolean = findAnnotation(annotations, cls) != null
}
