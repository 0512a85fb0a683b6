/*
 * Template-print settings tied to one PrinterModel, with a copy count that starts at zero and a
 * peelLabel flag that starts false.
 */
package com.obvovan.sdk.lmprinter.setting

import com.obvovan.sdk.lmprinter.PrinterModel

public class TDTemplatePrintSettings(public override val printerModel: PrinterModel) : ITemplatePrintSettings {
    public override var numCopies: Int = 0

    public var peelLabel: Boolean = false

    /**
     * Returns a new instance for the given model with both numCopies and peelLabel carried over;
     * the receiver is left unchanged.
     */
    public fun copyWithPrinterModel(printerModel: PrinterModel): TDTemplatePrintSettings {
        val tDTemplatePrintSettings = TDTemplatePrintSettings(printerModel)
        tDTemplatePrintSettings.numCopies = this.numCopies
        tDTemplatePrintSettings.peelLabel = this.peelLabel
        return tDTemplatePrintSettings
    }
}
