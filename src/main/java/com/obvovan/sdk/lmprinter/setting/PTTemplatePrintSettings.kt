/*
 * Template-print settings tied to one PrinterModel, with a copy count that starts at zero.
 */
package com.obvovan.sdk.lmprinter.setting

import com.obvovan.sdk.lmprinter.PrinterModel

public class PTTemplatePrintSettings(public override val printerModel: PrinterModel) : ITemplatePrintSettings {
    public override var numCopies: Int = 0

    /**
     * Returns a new instance for the given model with numCopies carried over; the receiver is left
     * unchanged.
     */
    public fun copyWithPrinterModel(printerModel: PrinterModel): PTTemplatePrintSettings {
        val pTTemplatePrintSettings = PTTemplatePrintSettings(printerModel)
        pTTemplatePrintSettings.numCopies = this.numCopies
        return pTTemplatePrintSettings
    }
}
