/*
 * Checks a PrintSettings object for values the printer cannot honour and collects one issue per
 * problem into a ValidatePrintSettingsReport, without printing anything. validate wraps the
 * settings in a GeneralPrintSettings, copies them into the PrinterInfo of a fresh Printer, then
 * runs a fixed series of checks. Each check is guarded by a null test, so only fields set for the
 * given printer series are examined. The private helpers classify models and label sizes, read
 * label ids, rebuild and check custom paper, and turn a numeric code into an issue through
 * ValidateDescriptionsDictionary. No state is kept between calls; everything lives in locals of
 * validate.
 */
package com.obvovan.sdk.lmprinter.setting

import com.obvovan.ptouch.sdk.CustomPaperInfo
import com.obvovan.ptouch.sdk.Logging
import com.obvovan.ptouch.sdk.PaperKind
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.obvovan.ptouch.sdk.Unit
import com.obvovan.sdk.lmprinter.GeneralPrintSettings
import com.obvovan.sdk.lmprinter.Log
import com.obvovan.sdk.lmprinter.PrinterModel
import com.obvovan.sdk.lmprinter.TransferPrintSettings

/**
 * The constructor is private, so the class is used only through its companion's static functions.
 */
public class ValidatePrintSettingsImpl private constructor() {

    public companion object {

        /**
         * JvmStatic lets Java callers write ValidatePrintSettingsImpl.validate(settings) without
         * going through the companion instance.
         */
        @JvmStatic
        fun validate(printSettings: PrintSettings): ValidatePrintSettingsReport {

            // Issues are appended in the order the checks below run, so a report lists label
            // problems before halftone, copies, scale and the later checks.
            val report: ValidatePrintSettingsReport = ValidatePrintSettingsReport()
            val currentPrintSettings: GeneralPrintSettings = GeneralPrintSettings(printSettings)
            // Defaults come from a fresh settings object of the same subclass and model; the only
            // check that reads them is the print quality comparison.
            val defaultSettings: GeneralPrintSettings = GeneralPrintSettings(defaultPrintSettings(printSettings))

            val printer: Printer = Printer()
            val printerInfo: PrinterInfo = printer.getPrinterInfo()

            // This must run before the label and custom paper checks, because getLabelInfoLabelId
            // and validateCustomPaperInfo read the transferred values from printerInfo, not from
            // currentPrintSettings.
            TransferPrintSettings.transferSettings(currentPrintSettings, printerInfo)
            // The model for getLabelParamList below is read back from printer after this call.
            printer.setPrinterInfo(printerInfo)

            // The label is supported only if the id derived from printerInfo's labelNameIndex
            // appears among the paperIDs the library lists for the model; otherwise issue 1 gets
            // the model and label size names as its two placeholders.
            currentPrintSettings.labelSizePT?.let {
                val labelParams = Printer.getLabelParamList(printer.getPrinterInfo().printerModel)
                val labelId = getLabelInfoLabelId(printerInfo)

                val isLabelSettingSupported = labelParams.map { it.paperID }.contains(labelId)
                if (!isLabelSettingSupported) {
                    report.addIssue(makeIssue(1, currentPrintSettings.printerModel.toString(), it.toString()))
                }
            }

            // Same test as the PT block above, applied to a QL label size; both blocks derive the
            // id from the same printerInfo.
            currentPrintSettings.labelSizeQL?.let {
                val labelParams = Printer.getLabelParamList(printer.getPrinterInfo().printerModel)
                val labelId = getLabelInfoLabelId(printerInfo)

                val isLabelSettingSupported = labelParams.map { it.paperID }.contains(labelId)
                if (!isLabelSettingSupported) {
                    report.addIssue(makeIssue(1, currentPrintSettings.printerModel.toString(), it.toString()))
                }
            }

            currentPrintSettings.halftone?.let {
                when (it) {
                    PrintImageSettings.Halftone.Threshold -> {
                        currentPrintSettings.halftoneThreshold?.let {
                            // Ranges traced: 0 raises issue 3; 1 to 31 and any negative value
                            // raise issue 4; 225 and above raise issue 5; 32 through 224 raise
                            // nothing, so 32 and 224 both pass.
                            val threshold = it.toInt()

                            if (threshold == 0) {
                                report.addIssue(makeIssue(3))
                            } else if (threshold < 32) {
                                report.addIssue(makeIssue(4))
                            } else if (threshold > 224) {
                                report.addIssue(makeIssue(5))
                            }
                        }
                    }

                    else -> {
                        // A threshold other than 128 only takes effect with Halftone.Threshold
                        currentPrintSettings.halftoneThreshold?.let {
                            // Only exactly 128 passes here; for example 127 or 200 raises issue 28
                            // under any halftone other than Threshold.
                            val threshold = it.toInt()
                            if (threshold != 128) {
                                report.addIssue(makeIssue(28))
                            }
                        }
                    }
                }
            }

            currentPrintSettings.numCopies?.let {
                val numCopies = it.toInt()
                // Zero and negative copy counts both raise issue 6; there is no upper bound check.
                if (numCopies <= 0) {
                    report.addIssue(makeIssue(6))
                }
            }

            currentPrintSettings.scaleMode?.let {
                when (it) {
                    PrintImageSettings.ScaleMode.ScaleValue -> {
                        currentPrintSettings.scaleValue?.let {
                            val scaleValue = it.toFloat()
                            // Only a positive scale passes in ScaleValue mode, so 0.0 and -1.0
                            // raise issue 7 while 0.01 passes.
                            if (scaleValue <= 0.0f) {
                                report.addIssue(makeIssue(7))
                            }
                        }
                    }

                    else -> {
                        currentPrintSettings.scaleValue?.let {
                            // Any value other than 1.0 raises issue 8. For example, 1.5 and 0.9
                            // both raise it.
                            val scaleValue = it.toFloat()
                            if (scaleValue != 1.0f) {
                                report.addIssue(makeIssue(8))
                            }
                        }
                    }
                }
            }

            // Print quality is checked against each resolution that is set; the helper raises
            // issue 18 only when the resolution is not Normal and the quality differs from the
            // model default.
            currentPrintSettings.printQuality?.let {
                currentPrintSettings.resolutionPT?.let { it1 ->
                    addIssueForPrintQualityIfNeeded(
                        defaultSettings,
                        report,
                        it,
                        it1
                    )
                }
                currentPrintSettings.resolutionQL?.let { it1 ->
                    addIssueForPrintQualityIfNeeded(
                        defaultSettings,
                        report,
                        it,
                        it1
                    )
                }
            }

            // Both flags must be non-null and true for issue 21; a null in either skips the check.
            currentPrintSettings.chainPrintPT?.let {
                currentPrintSettings.autoCutPT?.let { it1 ->
                    if (it && it1) {
                        report.addIssue(makeIssue(21))
                    }
                }
            }

            // Special tape is checked against auto cut (issue 22) and half cut (issue 23)
            // separately, so one settings object can raise both.
            currentPrintSettings.specialTapePrintPT?.let {
                currentPrintSettings.autoCutPT?.let { it1 ->
                    if (it && it1) {
                        report.addIssue(makeIssue(22))
                    }
                }

                currentPrintSettings.halfCutPT?.let { it1 ->
                    if (it && it1) {
                        report.addIssue(makeIssue(23))
                    }
                }
            }

            // A null printerModel reaches the else branch of shouldSetCustomPaperBinaryFile and
            // yields false, so no issue is raised then.
            currentPrintSettings.customPaperSizeRJ?.let {
                if (shouldSetCustomPaperBinaryFile(currentPrintSettings.printerModel) && it.paperKind != CustomPaperSize.PaperKind.ByFile) {
                    report.addIssue(makeIssue(33))
                }
            }

            // Same rule as the RJ block above, applied to the TD custom paper size; both raise
            // issue 33.
            currentPrintSettings.customPaperSizeTD?.let {
                if (shouldSetCustomPaperBinaryFile(currentPrintSettings.printerModel) && it.paperKind != CustomPaperSize.PaperKind.ByFile) {
                    report.addIssue(makeIssue(33))
                }
            }

            // Each of these four speed values raises issue 30 with the given speed name and the
            // name listed beside it; the values are distinct, so at most one branch fires per
            // call.
            currentPrintSettings.printSpeedPJ?.let {
                if (it == PJPrintSettings.PrintSpeed.Speed_1_1inchPerSec) {
                    report.addIssue(makeIssue(30, it.toString(), PJPrintSettings.PrintSpeed.LowSpeed.toString()))
                }

                if (it == PJPrintSettings.PrintSpeed.Speed_1_6inchPerSec) {
                    report.addIssue(makeIssue(30, it.toString(), PJPrintSettings.PrintSpeed.MediumLowSpeed.toString()))
                }

                if (it == PJPrintSettings.PrintSpeed.Speed_1_9inchPerSec) {
                    report.addIssue(makeIssue(30, it.toString(), PJPrintSettings.PrintSpeed.MediumHighSpeed.toString()))
                }

                if (it == PJPrintSettings.PrintSpeed.Speed_2_5inchPerSec) {
                    report.addIssue(makeIssue(30, it.toString(), PJPrintSettings.PrintSpeed.HighSpeed.toString()))
                }
            }

            currentPrintSettings.forceStretchPrintableAreaPJ?.let {
                // Only zero passes: a negative value raises issue 31 and a positive one raises
                // issue 32, so -1 and 1 each give exactly one issue.
                val value = it.toInt()

                if (value < 0) {
                    report.addIssue(makeIssue(31))
                } else if (value > 0) {
                    report.addIssue(makeIssue(32))
                }
            }

            currentPrintSettings.feedModePJ?.let {
                // A null paperTypePJ also differs from PerforatedRoll, so EndOfPageRetract with no
                // paper type set raises issue 34.
                if (it == PJPrintSettings.FeedMode.EndOfPageRetract && currentPrintSettings.paperTypePJ != PJPrintSettings.PaperType.PerforatedRoll) {
                    report.addIssue(makeIssue(34))
                }
            }

            // All three conditions must hold for issue 35: an HS label size, a model isPTModel
            // accepts, and a High or Low PT resolution, so Normal resolution never raises it.
            currentPrintSettings.labelSizePT?.let {
                if (isHSLabel(it)) {
                    currentPrintSettings.printerModel?.let {
                        if (isPTModel(it)) {
                            currentPrintSettings.resolutionPT?.let {
                                if (it == PrintImageSettings.Resolution.High || it == PrintImageSettings.Resolution.Low) {
                                    // Inside the innermost block it is the resolution, so the
                                    // placeholders are the model name, the resolution name and the
                                    // label size name, in that order.
                                    report.addIssue(makeIssue(35, currentPrintSettings.printerModel.toString(), it.toString(), currentPrintSettings.labelSizePT.toString()))
                                }
                            }
                        }
                    }
                }
            }

            // Both custom paper checks validate the same printerInfo, so if both RJ and TD sizes
            // were set the same custom paper errors would be added twice.
            currentPrintSettings.customPaperSizeRJ?.let {
                validateCustomPaperInfo(printerInfo, report)
            }

            currentPrintSettings.customPaperSizeTD?.let {
                validateCustomPaperInfo(printerInfo, report)
            }

            return report

        }

        /**
         * Each known subclass gets a fresh instance for the same model; any other subclass falls
         * back to PT settings built for MW_140BT.
         */
        private fun defaultPrintSettings(printSettings: PrintSettings): PrintSettings {
            return when (printSettings) {
                is PTPrintSettings ->
                    PTPrintSettings(printSettings.printerModel)

                is PJPrintSettings ->
                    PJPrintSettings(printSettings.printerModel)

                is QLPrintSettings ->
                    QLPrintSettings(printSettings.printerModel)

                is RJPrintSettings ->
                    RJPrintSettings(printSettings.printerModel)

                is MWPrintSettings ->
                    MWPrintSettings(printSettings.printerModel)

                is TDPrintSettings ->
                    TDPrintSettings(printSettings.printerModel)

                else -> PTPrintSettings(PrinterModel.MW_140BT)
            }
        }


        // The function returns an instance of CustomPaperInfo that can be used for the validation of
        // the data passed in CustomPaperSize objects.
        private fun getCustomPaperInfo(printerModelInfo: PrinterInfo.Model, paperKind: PaperKind, tapeWidth: Float, tapeLength: Float, rightMargin: Float, leftMargin: Float, topMargin: Float, bottomMargin: Float, labelPitch: Float, markPosition: Float, markHeight: Float, unit: Unit): CustomPaperInfo {

            // ROLL uses only tape width and the right, left and top margins, so length, bottom
            // margin, pitch and mark values given for a roll are ignored; DIE_CUT uses pitch but
            // not mark values, and MARKED_ROLL uses mark values but not pitch.
            return when (paperKind) {
                PaperKind.ROLL -> {
                    CustomPaperInfo.newCustomRollPaper(printerModelInfo, unit, tapeWidth, rightMargin, leftMargin, topMargin)
                }

                PaperKind.MARKED_ROLL -> {
                    CustomPaperInfo.newCustomMarkRollPaper(printerModelInfo, unit, tapeWidth, tapeLength, rightMargin, leftMargin, topMargin, bottomMargin, markPosition, markHeight)
                }

                PaperKind.DIE_CUT -> {
                    CustomPaperInfo.newCustomDieCutPaper(printerModelInfo, unit, tapeWidth, tapeLength, rightMargin, leftMargin, topMargin, bottomMargin, labelPitch)
                }

            }
        }

        private fun getLabelInfoLabelId(printerInfo: PrinterInfo): Int {
            // getDeclaredMethod looks up getLabelID(int) on the runtime class of the model and
            // throws NoSuchMethodException if it is absent; any reflection failure propagates out
            // of validate.
            val method = printerInfo.printerModel.javaClass.getDeclaredMethod("getLabelID", Integer.TYPE)
            method.setAccessible(true)
            // The result is cast to Int, so a method returning another type would throw
            // ClassCastException here.
            val labelId = method.invoke(printerInfo.printerModel, printerInfo.labelNameIndex) as Int
            return labelId
        }

        private fun isHSLabel(labelSize: PTPrintSettings.LabelSize): Boolean {

            // This when has no else branch, so a new LabelSize constant must be listed here before
            // the code compiles.
            return when (labelSize) {
                PTPrintSettings.LabelSize.WidthHS_5_8mm,
                PTPrintSettings.LabelSize.WidthHS_8_8mm,
                PTPrintSettings.LabelSize.WidthHS_11_7mm,
                PTPrintSettings.LabelSize.WidthHS_17_7mm,
                PTPrintSettings.LabelSize.WidthHS_23_6mm,
                PTPrintSettings.LabelSize.WidthHS_5_2mm,
                PTPrintSettings.LabelSize.WidthHS_9_0mm,
                PTPrintSettings.LabelSize.WidthHS_11_2mm,
                PTPrintSettings.LabelSize.WidthHS_21_0mm,
                PTPrintSettings.LabelSize.WidthHS_31_0mm -> true

                PTPrintSettings.LabelSize.Width3_5mm,
                PTPrintSettings.LabelSize.Width6mm,
                PTPrintSettings.LabelSize.Width9mm,
                PTPrintSettings.LabelSize.Width12mm,
                PTPrintSettings.LabelSize.Width18mm,
                PTPrintSettings.LabelSize.Width24mm,
                PTPrintSettings.LabelSize.Width36mm,
                PTPrintSettings.LabelSize.WidthFL_21x45mm -> false
            }

        }

        private fun isPTModel(printerModel: PrinterModel): Boolean {
            // Only the PT_ constants return true; every RJ, TD, MW, PJ and QL model returns false,
            // so the HS label check in validate applies only to PT models.
            return when (printerModel) {
                PrinterModel.RJ_2030 -> false
                PrinterModel.RJ_2050 -> false
                PrinterModel.RJ_2140 -> false
                PrinterModel.RJ_2150 -> false
                PrinterModel.RJ_3050 -> false
                PrinterModel.RJ_3150 -> false
                PrinterModel.RJ_3050Ai -> false
                PrinterModel.RJ_3150Ai -> false

                PrinterModel.TD_2020 -> false
                PrinterModel.TD_2120N -> false
                PrinterModel.TD_2130N -> false
                PrinterModel.TD_2030A -> false
                PrinterModel.TD_2125N -> false
                PrinterModel.TD_2135N -> false
                PrinterModel.TD_2125NWB -> false
                PrinterModel.TD_2135NWB -> false

                PrinterModel.MW_140BT -> false
                PrinterModel.MW_145BT -> false
                PrinterModel.MW_260 -> false
                PrinterModel.PJ_522 -> false
                PrinterModel.PJ_523 -> false
                PrinterModel.PJ_520 -> false
                PrinterModel.PJ_560 -> false
                PrinterModel.PJ_562 -> false
                PrinterModel.PJ_563 -> false
                PrinterModel.PJ_622 -> false
                PrinterModel.PJ_623 -> false
                PrinterModel.PJ_662 -> false
                PrinterModel.PJ_663 -> false
                PrinterModel.RJ_4030 -> false
                PrinterModel.RJ_4040 -> false
                PrinterModel.QL_580N -> false
                PrinterModel.QL_710W -> false
                PrinterModel.QL_720NW -> false
                PrinterModel.TD_4100N -> false
                PrinterModel.TD_4000 -> false
                PrinterModel.PJ_762 -> false
                PrinterModel.PJ_763 -> false
                PrinterModel.PJ_773 -> false
                PrinterModel.PJ_722 -> false
                PrinterModel.PJ_723 -> false
                PrinterModel.PJ_763MFi -> false
                PrinterModel.MW_145MFi -> false
                PrinterModel.MW_260MFi -> false
                PrinterModel.RJ_4030Ai -> false
                PrinterModel.QL_800 -> false
                PrinterModel.QL_810W -> false
                PrinterModel.QL_820NWB -> false
                PrinterModel.QL_1100 -> false
                PrinterModel.QL_1110NWB -> false
                PrinterModel.QL_1115NWB -> false
                PrinterModel.RJ_4230B -> false
                PrinterModel.RJ_4250WB -> false
                PrinterModel.TD_4410D -> false
                PrinterModel.TD_4420DN -> false
                PrinterModel.TD_4510D -> false
                PrinterModel.TD_4520DN -> false
                PrinterModel.TD_4550DNWB -> false
                PrinterModel.MW_170 -> false
                PrinterModel.MW_270 -> false
                PrinterModel.RJ_3230B -> false
                PrinterModel.RJ_3250WB -> false
                PrinterModel.PJ_822 -> false
                PrinterModel.PJ_823 -> false
                PrinterModel.PJ_862 -> false
                PrinterModel.PJ_863 -> false
                PrinterModel.PJ_883 -> false
                PrinterModel.TD_2310D_203 -> false
                PrinterModel.TD_2310D_300 -> false
                PrinterModel.TD_2320D_203 -> false
                PrinterModel.TD_2320D_300 -> false
                PrinterModel.TD_2320DF_203 -> false
                PrinterModel.TD_2320DF_300 -> false
                PrinterModel.TD_2320DSA_203 -> false
                PrinterModel.TD_2320DSA_300 -> false
                PrinterModel.TD_2350D_203 -> false
                PrinterModel.TD_2350D_300 -> false
                PrinterModel.TD_2350DF_203 -> false
                PrinterModel.TD_2350DF_300 -> false
                PrinterModel.TD_2350DSA_203 -> false
                PrinterModel.TD_2350DSA_300 -> false
                PrinterModel.TD_2350DFSA_203 -> false
                PrinterModel.TD_2350DFSA_300 -> false

                PrinterModel.PT_E550W,
                PrinterModel.PT_P750W,
                PrinterModel.PT_P300BT,
                PrinterModel.PT_E850TKW,
                PrinterModel.PT_D800W,
                PrinterModel.PT_P900W,
                PrinterModel.PT_P950NW,
                PrinterModel.PT_E800W,
                PrinterModel.PT_P710BT,
                PrinterModel.PT_E500,
                PrinterModel.PT_P715eBT,
                PrinterModel.PT_P910BT,
                PrinterModel.PT_D410,
                PrinterModel.PT_D460BT,
                PrinterModel.PT_D610BT,
                PrinterModel.PT_E310BT,
                PrinterModel.PT_E510,
                PrinterModel.PT_E560BT -> true


            }
        }

        private fun validateCustomPaperInfo(modifiedPrinterInfo: PrinterInfo, report: ValidatePrintSettingsReport) {
            // Nothing is checked when the transferred PrinterInfo has no custom paper or its paper
            // kind is null.
            if (modifiedPrinterInfo.getCustomPaperInfo() != null) {
                if (modifiedPrinterInfo.getCustomPaperInfo().paperKind != null) {
                    // The paper is rebuilt through the factory for its kind so that validate()
                    // checks only the fields that kind uses.
                    val customPaperInfo: CustomPaperInfo = getCustomPaperInfo(modifiedPrinterInfo.printerModel,
                        modifiedPrinterInfo.getCustomPaperInfo().paperKind,
                        modifiedPrinterInfo.getCustomPaperInfo().tapeWidth,
                        modifiedPrinterInfo.getCustomPaperInfo().tapeLength,
                        modifiedPrinterInfo.getCustomPaperInfo().rightMargin,
                        modifiedPrinterInfo.getCustomPaperInfo().leftMargin,
                        modifiedPrinterInfo.getCustomPaperInfo().topMargin,
                        modifiedPrinterInfo.getCustomPaperInfo().bottomMargin,
                        modifiedPrinterInfo.getCustomPaperInfo().labelPitch,
                        modifiedPrinterInfo.getCustomPaperInfo().markPosition,
                        modifiedPrinterInfo.getCustomPaperInfo().markHeight,
                        modifiedPrinterInfo.getCustomPaperInfo().unit)

                    // validate() yields maps of parameter to error detail; each entry becomes its
                    // own Error issue with code 36, so one bad paper can add several issues.
                    customPaperInfo.validate().forEach {
                        it.forEach {
                            // The key and value are turned into readable text by PrinterInfo's
                            // static helpers before they are put into the message.
                            val log: String = String.format("The following error occurred in custom paper : ( %s , %s )",
                                PrinterInfo.StringForCustomPaperInfoErrorParameter(it.key),
                                PrinterInfo.StringForCustomPaperInfoErrorDetail(it.value))

                            val issue: ValidatePrintSettingsIssue = ValidatePrintSettingsIssue(ValidatePrintSettingsIssue.Rank.Error, log, 36)
                            report.addIssue(issue)
                        }
                    }
                }
            }
        }

        private fun addIssueForPrintQualityIfNeeded(settings: GeneralPrintSettings, report: ValidatePrintSettingsReport, printQuality: PrintImageSettings.PrintQuality, resolution: PrintImageSettings.Resolution) {
            // Normal resolution never raises issue 18, whatever quality is set.
            if (resolution != PrintImageSettings.Resolution.Normal) {
                // The comparison is against the default quality of a fresh settings object for the
                // same model, so any change from that default under High or Low resolution is
                // reported.
                if (printQuality != settings.printQuality) {
                    report.addIssue(makeIssue(18))
                }
            }
        }

        private fun shouldSetCustomPaperBinaryFile(printerModel: PrinterModel?): Boolean {
            // True for the RJ-2000/3000 and TD-2000 series models, whose custom paper
            // must be given as a binary file.

            when (printerModel) {
                // True only for the RJ_2030 to RJ_3150Ai and TD_2020 to TD_2135NWB constants
                // listed first; all others, and null through the else branch, give false.
                PrinterModel.RJ_2030 -> return true
                PrinterModel.RJ_2050 -> return true
                PrinterModel.RJ_2140 -> return true
                PrinterModel.RJ_2150 -> return true
                PrinterModel.RJ_3050 -> return true
                PrinterModel.RJ_3150 -> return true
                PrinterModel.RJ_3050Ai -> return true
                PrinterModel.RJ_3150Ai -> return true

                PrinterModel.TD_2020 -> return true
                PrinterModel.TD_2120N -> return true
                PrinterModel.TD_2130N -> return true
                PrinterModel.TD_2030A -> return true
                PrinterModel.TD_2125N -> return true
                PrinterModel.TD_2135N -> return true
                PrinterModel.TD_2125NWB -> return true
                PrinterModel.TD_2135NWB -> return true

                PrinterModel.MW_140BT,
                PrinterModel.MW_145BT,
                PrinterModel.MW_260,
                PrinterModel.PJ_522,
                PrinterModel.PJ_523,
                PrinterModel.PJ_520,
                PrinterModel.PJ_560,
                PrinterModel.PJ_562,
                PrinterModel.PJ_563,
                PrinterModel.PJ_622,
                PrinterModel.PJ_623,
                PrinterModel.PJ_662,
                PrinterModel.PJ_663,
                PrinterModel.RJ_4030,
                PrinterModel.RJ_4040,
                PrinterModel.QL_580N,
                PrinterModel.QL_710W,
                PrinterModel.QL_720NW,
                PrinterModel.TD_4100N,
                PrinterModel.TD_4000,
                PrinterModel.PJ_762,
                PrinterModel.PJ_763,
                PrinterModel.PJ_773,
                PrinterModel.PJ_722,
                PrinterModel.PJ_723,
                PrinterModel.PJ_763MFi,
                PrinterModel.MW_145MFi,
                PrinterModel.MW_260MFi,
                PrinterModel.RJ_4030Ai,
                PrinterModel.QL_800,
                PrinterModel.QL_810W,
                PrinterModel.QL_820NWB,
                PrinterModel.QL_1100,
                PrinterModel.QL_1110NWB,
                PrinterModel.QL_1115NWB,
                PrinterModel.RJ_4230B,
                PrinterModel.RJ_4250WB,
                PrinterModel.TD_4410D,
                PrinterModel.TD_4420DN,
                PrinterModel.TD_4510D,
                PrinterModel.TD_4520DN,
                PrinterModel.TD_4550DNWB,
                PrinterModel.MW_170,
                PrinterModel.MW_270,
                PrinterModel.RJ_3230B,
                PrinterModel.RJ_3250WB,
                PrinterModel.PJ_822,
                PrinterModel.PJ_823,
                PrinterModel.PJ_862,
                PrinterModel.PJ_863,
                PrinterModel.PJ_883,
                PrinterModel.PT_E550W,
                PrinterModel.PT_P750W,
                PrinterModel.PT_P300BT,
                PrinterModel.PT_E850TKW,
                PrinterModel.PT_D800W,
                PrinterModel.PT_P900W,
                PrinterModel.PT_P950NW,
                PrinterModel.PT_E800W,
                PrinterModel.PT_P710BT,
                PrinterModel.PT_E500,
                PrinterModel.PT_P715eBT,
                PrinterModel.PT_P910BT,
                PrinterModel.PT_D410,
                PrinterModel.PT_D460BT,
                PrinterModel.PT_D610BT,
                PrinterModel.PT_E310BT,
                PrinterModel.PT_E510,
                PrinterModel.PT_E560BT,
                PrinterModel.TD_2310D_203,
                PrinterModel.TD_2310D_300,
                PrinterModel.TD_2320D_203,
                PrinterModel.TD_2320D_300,
                PrinterModel.TD_2320DF_203,
                PrinterModel.TD_2320DF_300,
                PrinterModel.TD_2320DSA_203,
                PrinterModel.TD_2320DSA_300,
                PrinterModel.TD_2350D_203,
                PrinterModel.TD_2350D_300,
                PrinterModel.TD_2350DF_203,
                PrinterModel.TD_2350DF_300,
                PrinterModel.TD_2350DSA_203,
                PrinterModel.TD_2350DSA_300,
                PrinterModel.TD_2350DFSA_203,
                PrinterModel.TD_2350DFSA_300 -> return false

                else -> return false

            }

        }

        private fun makeIssue(code: Int, vararg messagePlaceholderValues: String): ValidatePrintSettingsIssue? {

            // The dictionary returns a pair of rank and description; an unknown code gives null,
            // and makeIssue then returns null instead of an issue.
            ValidateDescriptionsDictionary.getErrorRankAndDescriptionMessage(code)?.let {
                val rank = it.first
                val description = it.second
                // Only 1 to 3 values are formatted into the description; with no values, or more
                // than 3, the description is used unchanged, so its placeholders stay unfilled.
                val message: String = when (messagePlaceholderValues.size) {
                    1 -> java.lang.String.format(description, messagePlaceholderValues[0])
                    2 -> java.lang.String.format(description, messagePlaceholderValues[0], messagePlaceholderValues[1])
                    3 -> java.lang.String.format(description, messagePlaceholderValues[0], messagePlaceholderValues[1], messagePlaceholderValues[2])
                    else -> description
                }

                return ValidatePrintSettingsIssue(rank, message, code)

            } ?: return null
        }

        private fun setNewGlobalLogging(path: String, allLogs: MutableList<Log>) {
            // Registers global logging at the given path with a transform that returns each entry
            // unchanged.
            Logging.setNewGlobalLogging(path) { it }
            // The callback appends to the caller's list, so that list keeps growing for as long as
            // the callback stays registered.
            Logging.addCallback { log -> allLogs.add(log) }
        }

    }
}
