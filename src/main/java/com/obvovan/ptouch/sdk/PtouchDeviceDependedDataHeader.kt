/*
 * Holds the header fields for one block of device data, tagged with a DataKind whose numeric id
 * can be mapped back through valueFromID.
 */
package com.obvovan.ptouch.sdk

import java.util.Date

data class PtouchDeviceDependedDataHeader(
    val dataKind: DataKind,
    val version: String,
    val name: String,
    val modifiedDate: Date,
    val dataSize: Int,
    val destinationCode: String,
) {
    /**
     * Private no-argument form with neutral defaults: kind Other, empty strings, the current time
     * and size 0.
     */
    private constructor() : this(DataKind.Other, "", "", Date(), 0, "")

    enum class DataKind(val id: Int) {
        Template(0),
        Database(1),
        Media(2),
        Font(3),
        MainFirm(4),
        BootFirm(5),
        BluetoothFirm(6),
        AnyFirm(7),
        UserData(8),
        Other(9);

        companion object {
            @JvmStatic
            fun valueFromID(id: Int): DataKind {
                DataKind.values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
                return Other
            }
        }
    }
}
