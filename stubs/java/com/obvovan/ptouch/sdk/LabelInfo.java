/*
 * Stand-in for the badge printer SDK's LabelInfo (com.obvovan.ptouch.sdk): the label kinds of the
 * two printer families whose ordinals the app sends as PrinterInfo.labelNameIndex. Only the kinds
 * the app names are listed.
 */
package com.obvovan.ptouch.sdk;

public class LabelInfo {
    public enum QL700 {
        W29, W62, W29H90, W62H29, W62H100, W29H42, W62RB
    }

    public enum QL1100 {
        W29, W62, W103, W29H90, W62H29, W62H100, W29H42, W103H164
    }
}
