/*
 * Describes one replacement for a template object, keyed either by object name or by index, with
 * the new text value and an Encode that selects a Charset. Each public constructor sets the type
 * and fills only its own key field, leaving the other key at its default. The ForDebug-named
 * accessors expose the internal state to Java callers.
 */
package com.obvovan.sdk.lmprinter

import android.os.Parcel
import android.os.Parcelable

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class TemplateObjectReplacer private constructor() : Parcelable {
    enum class Type {
        Name,
        Index,
    }

    enum class Encode(val id: Int) {
        UTF_8(0),
        SHIFT_JIS(1),
        GB_18030_2000(2),
    }

    internal var type: Type = Type.Name
    internal var name: String = ""
    internal var index: Int = 0
    internal var value: String = ""
    internal var encode: Encode = Encode.UTF_8

    /**
     * Name-keyed form. The index stays 0, so only type tells which key applies.
     */
    constructor(name: String, value: String, encode: Encode): this() {
        this.type = Type.Name
        this.name = name
        this.value = value
        this.encode = encode
    }

    /**
     * Index-keyed form. The name stays empty, so index 0 here is a real key and not the default.
     */
    constructor(index: Int, value: String, encode: Encode): this() {
        this.type = Type.Index
        this.index = index
        this.value = value
        this.encode = encode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * The when covers every Encode constant, so adding a constant forces a new branch. SJIS and
     * GB18030 are looked up by name and throw if the runtime lacks them.
     */
    internal fun charsetForEncode(): Charset {
        return when (encode) {
            Encode.UTF_8 -> StandardCharsets.UTF_8
            Encode.SHIFT_JIS -> Charset.forName("SJIS")
            Encode.GB_18030_2000 -> Charset.forName("GB18030")
        }
    }

    /**
     * The ForDebug JVM names are needed because each internal property already generates a getter
     * with the same signature, and the two would clash.
     */
    @JvmName("getTypeForDebug")
    internal fun getType(): Type {
        return type
    }

    @JvmName("getNameForDebug")
    internal fun getName(): String {
        return name
    }

    @JvmName("getIndexForDebug")
    internal fun getIndex(): Int {
        return index
    }

    @JvmName("getValueForDebug")
    internal fun getValue(): String {
        return value
    }

    @JvmName("getEncodeForDebug")
    internal fun getEncode(): Encode {
        return encode
    }

    @JvmName("getCharsetForEncodeForDebug")
    internal fun tryCharsetForEncode(): Charset {
        return charsetForEncode()
    }

    companion object CREATOR : Parcelable.Creator<TemplateObjectReplacer> {
        override fun createFromParcel(parcel: Parcel): TemplateObjectReplacer {
            parcel.readInt()

            return TemplateObjectReplacer()
        }

        override fun newArray(size: Int): Array<TemplateObjectReplacer?> {
            return arrayOfNulls(size)
        }
    }
}
