/*
 * Two states of a badge print: ready, or in progress.
 */
package com.ixvano.host.shared.printing

enum class BadgePrintStatus {
    READY, IN_PROGRESS,
}
