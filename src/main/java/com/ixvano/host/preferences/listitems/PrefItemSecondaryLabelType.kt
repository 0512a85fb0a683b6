/*
 * Secondary label choices; "job title" maps to JOB_TITLE through getSecondaryLabelItemType.
 */
package com.ixvano.host.preferences.listitems

enum class PrefItemSecondaryLabelType {
    NONE, COMPANY, JOB_TITLE, EMAIL

    ;

}
