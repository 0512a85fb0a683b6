/*
 * Maps print settings onto a PrinterInfo object, which is changed in place. transferSettings first
 * sets the printer model. It then copies the required fields, throwing IllegalArgumentException as
 * soon as one is null, and then copies the optional per-series fields. Several optional fields
 * write the same PrinterInfo field, so the order of the blocks decides which series wins when more
 * than one is set. transferTemplateSettings does the same for template printing, but copies only
 * the model, the copy count and the peel mode.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.ptouch.sdk.PrinterInfo
import com.obvovan.sdk.lmprinter.setting.CustomPaperSize
import com.obvovan.sdk.lmprinter.setting.ITemplatePrintSettings
import com.obvovan.sdk.lmprinter.setting.RJTemplatePrintSettings
import com.obvovan.sdk.lmprinter.setting.TDTemplatePrintSettings

class TransferPrintSettings {
    companion object {
        /**
         * Throws an IllegalArgumentException with no message. Its return type is Unit rather than
         * Nothing, so the compiler does not know that control stops here, and callers add an
         * explicit return or rely on it throwing.
         */
        @Throws(IllegalArgumentException::class)
        private fun raiseException() {
            throw IllegalArgumentException()
        }

        /**
         * A non-empty bin file path takes precedence over the size's dimensions. Each branch
         * clears the other PrinterInfo field, so a value left from an earlier call never mixes
         * with the new one.
         */
        private fun applyCustomPaperSize(
            model: PrinterModel,
            size: CustomPaperSize,
            info: PrinterInfo
        ) {
            // A path that is null or of length zero both fall to the else branch, which converts
            // the size for the given model.
            if (size.paperBinFilePath != null && size.paperBinFilePath!!.length > 0) {
                info.customPaper = size.paperBinFilePath
                info.setCustomPaperInfo(null)
            } else {
                info.setCustomPaperInfo(convertCustomPaperSize(size, model))
                info.customPaper = ""
            }
        }

        /**
         * Exposed as a static method to Java callers. It mutates info directly, so if one of the
         * required fields is missing, info may already be partly filled before the exception is
         * thrown.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun transferSettings(settings: GeneralPrintSettings, info: PrinterInfo) {
            val model = settings.printerModel
            if (model == null) {
                raiseException()
                // This return lets the compiler smart-cast model to non-null below, because
                // raiseException is not typed as never returning. Without it, the uses of model at
                // 40 and 108 would not compile.
                return
            }

            // Must run before the QL label block, which reads info.printerModel.name to pick the
            // label index.
            info.printerModel = convertPrinterModel(model)

            // Each lambda ends in an assignment, so let returns Unit (non-null). The run branch
            // therefore fires only when the setting itself is null.
            settings.printOrientation?.let {
                info.orientation = convertOrientation(it)
            } ?: run {
                raiseException()
            }
            settings.imageRotation?.let {
                info.rotation = convertRotation(it)
            } ?: run {
                raiseException()
            }
            settings.numCopies?.let {
                info.numberOfCopies = it.toInt()
            } ?: run {
                raiseException()
            }
            settings.scaleMode?.let {
                info.printMode = convertScaleMode(it)
            } ?: run {
                raiseException()
            }
            settings.scaleValue?.let {
                info.scaleValue = it.toFloat()
            } ?: run {
                raiseException()
            }
            settings.halftone?.let {
                info.halftone = convertHalftone(it)
            } ?: run {
                raiseException()
            }
            settings.halftoneThreshold?.let {
                info.thresholdingValue = it.toInt()
            } ?: run {
                raiseException()
            }
            settings.hAlignment?.let {
                info.align = convertHorizontalAlignment(it)
            } ?: run {
                raiseException()
            }
            settings.vAlignment?.let {
                info.valign = convertVerticalAlignment(it)
            } ?: run {
                raiseException()
            }
            settings.skipStatusCheck?.let {
                info.skipStatusCheck = it
            } ?: run {
                raiseException()
            }
            settings.compress?.let {
                info.rawMode = convertCompressModeToRawMode(it)
            } ?: run {
                raiseException()
            }

            // optional
            settings.paperSizeMW?.let {
                info.paperSize = convertPaperSizeMW(it)
            }

            // Both MW and PJ write paperSize, so when both are set the PJ value wins.
            settings.paperSizePJ?.let {
                info.paperSize = convertPaperSizePJ(it)
            }

            settings.customPaperSizeRJ?.let {
                applyCustomPaperSize(model, it, info)
            }

            // The TD size is applied after the RJ size, so it replaces the RJ values when both are
            // present.
            settings.customPaperSizeTD?.let {
                applyCustomPaperSize(model, it, info)
            }

            settings.labelSizePT?.let {
                info.labelNameIndex = convertLabelSizePT(it)
            }

            settings.labelSizeQL?.let {
                info.labelNameIndex =
                    convertLabelSizeQL(
                        it,
                        info.printerModel.name
                    )
            }

            settings.usingCarbonCopyPaperPJ?.let {
                info.pjCarbon = it
            }

            settings.densityPJ?.let {
                info.pjDensity = convertDensityPJ(it)
            }

            settings.densityRJ?.let {
                info.rjDensity = convertDensityRJ(it)
            }

            // The TD density also goes into rjDensity, overwriting the RJ value when both are set.
            settings.densityTD?.let {
                info.rjDensity = convertDensityTD(it)
            }

            settings.feedModePJ?.let {
                info.pjFeedMode = convertFeedModePJ(it)
            }

            settings.extraFeedDotsPJ?.let {
                info.customFeed = it.toInt()
            }

            settings.printSpeedPJ?.let {
                info.pjSpeed = convertPrintSpeedPJ(it)
            }

            settings.paperInsertionPositionPJ?.let {
                info.paperPosition = convertPaperPosition(it)
            }
            // The RJ custom width and length are cut to Int. The PJ custom dots below overwrite
            // them if a PJ paper size with a custom size is also set.
            settings.customPaperSizeRJ?.let{
                info.customPaperWidth = it.width.toInt()
                info.customPaperLength = it.length.toInt()
            }

            settings.paperSizePJ?.let{paper ->
                paper.customPaperSize?.let{custom ->
                    info.customPaperWidth = custom.widthDots
                    info.customPaperLength = custom.lengthDots
                }
            }


            settings.rollCasePJ?.let {
                info.rollPrinterCase = convertRollCasePJ(it)
            }

            settings.densityRJ?.let {
                info.rjDensity = convertDensityRJ(it)
            }

            settings.densityTD?.let {
                info.rjDensity = convertDensityTD(it)
            }

            settings.rotate180degreesRJ?.let {
                info.rotate180 = it
            }

            settings.peelLabelRJ?.let {
                info.peelMode = it
            }

            settings.peelLabelTD?.let {
                info.peelMode = it
            }
            // The PT, QL and TD flags are applied in that order, so the last non-null one decides
            // isAutoCut.
            settings.autoCutPT?.let {
                info.isAutoCut = it
            }

            settings.autoCutQL?.let {
                info.isAutoCut = it
            }

            settings.autoCutTD?.let {
                info.isAutoCut = it
            }
            // This can only turn auto-cut on. For example, with autoCutPT false and cutPausePT
            // true, isAutoCut ends up true; with cutPausePT false, it keeps the earlier value.
            settings.cutPausePT?.let{
                info.isAutoCut = info.isAutoCut || it
            }

            // Chain printing means no cut at the end, so the flag is inverted. When chainPrintPT
            // is non-null, the QL and TD cut-at-end settings are ignored entirely.
            settings.chainPrintPT?.let{
                info.isCutAtEnd = !it
            } ?: kotlin.run {
                settings.cutAtEndQL?.let{
                    info.isCutAtEnd = it
                }
                settings.cutAtEndTD?.let{
                    info.isCutAtEnd = it
                }
            }

            // The last non-null count among PT, QL and TD wins.
            settings.autoCutForEachPageCountPT?.let {
                info.numberOfAutoCutPages = it.toInt()
            }
            settings.autoCutForEachPageCountQL?.let {
                info.numberOfAutoCutPages = it.toInt()
            }
            settings.autoCutForEachPageCountTD?.let {
                info.numberOfAutoCutPages = it.toInt()
            }

            settings.specialTapePrintPT?.let {
                info.isSpecialTape = it
            }

            settings.halfCutPT?.let {
                info.isHalfCut = it
            }

            // compress was checked as required above, so this block always runs and sets mode9
            // next to rawMode.
            settings.compress?.let {
                info.mode9 = convertCompressModeToMode9(it)
            }

            // A PT resolution is preferred over a QL one. With neither set, the quality is
            // converted alone. Nothing happens when printQuality is null.
            settings.printQuality?.let { quality ->
                val printQualityPT = settings.resolutionPT
                val printQualityQL = settings.resolutionQL
                
                when {
                    printQualityPT != null -> {
                        info.printQuality = convertPrintQualityAndResolution(quality, printQualityPT)
                    }
                    printQualityQL != null -> {
                        info.printQuality = convertPrintQualityAndResolution(quality, printQualityQL)
                    }
                    else -> {
                        info.printQuality = convertPrintQuality(quality)
                    }
                }
            }

            settings.printDashLinePJ?.let {
                info.dashLine = it
            }

            settings.cutmarkPrintPT?.let {
                info.isCutMark = it
            }

            // Each series writes the same workPath. The last non-null one, in the order MW, PJ,
            // PT, QL, RJ, TD, is kept.
            settings.workPathMW?.let {
                info.workPath = it
            }

            settings.workPathPJ?.let {
                info.workPath = it
            }

            settings.workPathPT?.let {
                info.workPath = it
            }

            settings.workPathQL?.let {
                info.workPath = it
            }

            settings.workPathRJ?.let {
                info.workPath = it
            }

            settings.workPathTD?.let {
                info.workPath = it
            }

            settings.paperTypePJ?.let {
                info.pjPaperKind = convertPaperTypePJ(it)
            }

            settings.forceVanishingMarginPT?.let {
                info.banishMargin = it
            }

            // Converted to Int before it is stored, as are the three QL colour-enhancement values
            // below.
            settings.forceStretchPrintableAreaPJ?.let {
                info.forceStretchPrintableArea = it.toInt()
            }

            settings.biColorRedEnhancementQL?.let {
                info.biColorRedEnhancement = it.toInt()
            }

            settings.biColorGreenEnhancementQL?.let {
                info.biColorGreenEnhancement = it.toInt()
            }

            settings.biColorBlueEnhancementQL?.let {
                info.biColorBlueEnhancement = it.toInt()
            }

            settings.customRecordTD?.let {
                info.customRecord = it
            }

        }

        fun transferTemplateSettings(settings : ITemplatePrintSettings, info: PrinterInfo){
            val model = settings.printerModel
            if (model == null) {
                raiseException()
                return
            }

            info.printerModel = convertPrinterModel(model)

            info.numberOfCopies = settings.numCopies

            // These two checks are independent, and each smart cast exposes peelLabel. Other
            // ITemplatePrintSettings types leave peelMode unchanged.
            if(settings is RJTemplatePrintSettings) {
                info.peelMode = settings.peelLabel
            }

            if(settings is TDTemplatePrintSettings){
                info.peelMode = settings.peelLabel
            }

        }
    }
}
