/*
 * Printer search service that adds nothing to its APrinterSearchService base.
 */
package com.ixvano.host.shared.printing

class PrinterSearchService : APrinterSearchService()
