/*
 * Maps numeric validation issue codes to a severity rank and a message template, read through one
 * static accessor that returns null for codes it does not know. The table is built once, when the
 * companion object is initialized, and every caller shares it. Nothing in this code can add,
 * remove or change an entry at run time.
 */
package com.obvovan.sdk.lmprinter.setting

import com.obvovan.sdk.lmprinter.setting.ValidatePrintSettingsIssue.Rank

/**
 * Instances carry no state of their own, because the table and the lookup both live in the
 * companion object, so a lookup never needs an instance.
 */
public class ValidateDescriptionsDictionary() {
    public companion object {
        /**
         * Keys run from 1 to 35, with 14 and 15 absent. Some messages hold %s slots, and the
         * number of arguments differs by code: two for code 1 and three for codes 2 and 35. The
         * texts for codes 18 and 21 contain non-breaking spaces, so comparing them with typed
         * strings that use ordinary spaces will not match.
         */
        private val descriptionsDictionary: Map<Int, Pair<Rank, String>> = mapOf(
            1 to Pair(Rank.Error, "%s does not support %s. Unable to print."),
            2 to Pair(Rank.Warning, "%s does not support %s in compress. %s will be used instead."),
            3 to Pair(Rank.Warning, "halftoneThreshold is 0. which is out of range. A blank page will be printed."),
            4 to Pair(Rank.Notice, "halftoneThreshold value is very low. Most colors will be printed WHITE. Images may be extremely bright. Colored text may disappear. Default value is 128."),
            5 to Pair(Rank.Notice, "halftoneThreshold value is very high. Most colors will be printed BLACK. Images may be extremely dark. Colored text should be printed. Default value is 128."),
            6 to Pair(Rank.Error, "numCopies is 0. Unable to print."),
            7 to Pair(Rank.Error, "scaleValue is 0 or a negative number. Unable to print."),
            8 to Pair(Rank.Notice, "scaleValue is valid only when scaleMode is BRLMPrintSettingsScaleValue."),
            9 to Pair(Rank.Warning, "autoCutForEachPageCount is 0. It will be ignored."),
            10 to Pair(Rank.Notice, "autoCutForEachPageCount will be ignored because the value is greater than the number of pages that will be printed."),
            11 to Pair(Rank.Notice, "autoCutForEachPageCount is valid only when autocut is YES."),
            12 to Pair(Rank.Error, "%s does not support AutoCut. It will be ignored."),
            13 to Pair(Rank.Error, "%s does not support cutAtEnd. It will be ignored."),
            16 to Pair(Rank.Warning, "%s does not support cutmarkPrint. It will be ignored."),
            17 to Pair(Rank.Warning, "%s does not support %s in resolution. Normal will be used."),
            18 to Pair(Rank.Notice, "qualityPolicy\u00a0is valid only when resolution\u00a0is Normal."),
            19 to Pair(Rank.Warning, "%s does not support halfCut. It will be ignored."),
            20 to Pair(Rank.Warning, "HalfCut will be ignored because AutoCut has priority."),
            21 to Pair(Rank.Notice, "If\u00a0both\u00a0chainPrint and AutoCut are enabled, the last page will be cut at the\u00a0beginning of\u00a0the next print\u00a0or manual feed."),
            22 to Pair(Rank.Warning, "autoCut is disabled for specialTapePrint."),
            23 to Pair(Rank.Warning, "halfCut is disabled for specialTapePrint."),
            24 to Pair(Rank.Warning, "%s does not support peelLabel. It will be ignored."),
            25 to Pair(Rank.Error, "customPaperSize width is too large."),
            26 to Pair(Rank.Error, "customPaper width is too large."),
            27 to Pair(Rank.Notice, "No horizontal margins. hAlignment will be ignored."),
            28 to Pair(Rank.Notice, "halftoneThreshold is valid only when halftone is Threshold."),
            29 to Pair(Rank.Error, "customPaper width must be a multiple of 8."),
            30 to Pair(Rank.Warning, "PrintSpeed %s is deprecated. Use %s instead."),
            31 to Pair(Rank.Warning, "forceStretchPrintableArea must be positive integer"),
            32 to Pair(Rank.Notice, "If you use forceStretchPrintableArea, the bottom part of the document may not be printed."),
            33 to Pair(Rank.Error, "customPaperSize must be created by .bin file."),
            34 to Pair(Rank.Notice, "EndOfPageRetract is valid only when PaperType is PerforatedRoll"),
            35 to Pair(Rank.Warning, "%s does not support Resolution.%s for %s. Normal will be used.")
        )

        /**
         * Makes Java see the lookup as a static method on ValidateDescriptionsDictionary, so Java
         * callers do not have to go through Companion.
         */
        @JvmStatic
        public fun getErrorRankAndDescriptionMessage(code: Int): Pair<Rank, String>? {
            // A missing key yields null instead of throwing, for example for codes 0, 14, 15 or
            // 36.
            return descriptionsDictionary[code]
        }
    }
}
