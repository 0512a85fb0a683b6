/*
 * Primary label choices, matched by getPrimaryLabelItemType against uppercased, underscored item
 * values.
 */
package com.ixvano.host.preferences.listitems

enum class PrefItemPrimaryLabelType {
    NONE, FULL_NAME, FIRST_NAME, LAST_NAME

    ;

}
