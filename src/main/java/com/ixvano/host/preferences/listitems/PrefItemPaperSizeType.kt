/*
 * Paper sizes; getPaperSizeItemType maps a value like "62mm x 29mm" to SIZE_62MM_X_29MM.
 */
package com.ixvano.host.preferences.listitems

enum class PrefItemPaperSizeType {
    SIZE_62MM,
    SIZE_62MM_X_29MM,
    SIZE_62MM_X_100MM,
    SIZE_62MM_RB,
    SIZE_29MM,
    SIZE_29MM_X_42MM,
    SIZE_29MM_X_90MM,
    SIZE_29MM_QL700,
    SIZE_29MM_X_42MM_QL700,
    SIZE_29MM_X_90MM_QL700,
    SIZE_103MM,
    SIZE_103MM_X_164MM,

    ;

}
