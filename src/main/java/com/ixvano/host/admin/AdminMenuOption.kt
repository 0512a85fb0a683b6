/*
 * Admin menu entry with a title, optional subtitle and icon, keyed by id.
 */
package com.ixvano.host.admin

import com.ixvano.host.api.Identifiable

data class AdminMenuOption(
    override var id: Long,
    val title: String,
    val subtitle: String? = null,
    val icon: Int? = -1,
): Identifiable
