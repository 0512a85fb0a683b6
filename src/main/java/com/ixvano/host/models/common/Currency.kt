/*
 * Plain identifiable model holding a numeric id plus nullable code and name strings.
 */
package com.ixvano.host.models.common

import com.ixvano.host.api.Identifiable

open class Currency (override var id: Long = 0,
                     var code: String? = "",
                     var name: String? = ""): Identifiable
