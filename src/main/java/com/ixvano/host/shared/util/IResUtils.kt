/*
 * Declares opening a raw resource, given its id, as an InputStream.
 */
package com.ixvano.host.shared.util

import androidx.annotation.RawRes
import java.io.InputStream

interface IResUtils {
    fun getRawInputStream(@RawRes id: Int): InputStream
}
