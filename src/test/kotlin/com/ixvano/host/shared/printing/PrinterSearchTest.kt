/*
 * Runs PrinterSearchService.searchForPrinters on the test's coroutine scope and records each
 * attempt number through onProgress. It then checks the DataResult that comes back. When the
 * Printer.PROPERTY_ADDRESS system property is set, the result should be one printer at that
 * address. The list should be empty when no printer answers or only another model does. The first
 * error should be returned when an overridden network search fails.
 */
package com.ixvano.host.shared.printing

import com.ixvano.host.api.DataResult
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * Finding a network printer: the search repeats, keeps each printer once by address, and may stop
 * early once it has found one.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterSearchTest {

    @After
    fun tearDown() {
        // The property is JVM-wide, so it is cleared after each test; otherwise a test expecting
        // no printer could find one left by an earlier test.
        System.clearProperty(Printer.PROPERTY_ADDRESS)
        // stopKoin clears the global Koin context, so a context started during this test does not
        // carry over into the next.
        stopKoin()
    }

    @Test
    fun findsThePrinterOnTheNetworkOnceAndStopsEarly() = runBlocking {
        System.setProperty(Printer.PROPERTY_ADDRESS, "127.0.0.1")
        val attempts = mutableListOf<Int>()

        // retries = 10 allows attempts 0 through 10, and the expected list ends at 3. So the
        // search stops well before its limit once a printer is found.
        val result = PrinterSearchService().searchForPrinters(this, retries = 10, onProgress = { attempt, _ -> attempts.add(attempt) })

        val printers = (result as DataResult.Success).data!!
        assertEquals(1, printers.size)
        assertEquals("127.0.0.1", printers[0].ipAddress)
        assertEquals("QL-820NWB", printers[0].modelName)
        // Found on the first attempt, but at least four attempts run before the search may end.
        assertEquals(listOf(0, 1, 2, 3), attempts)
    }

    @Test
    fun withNoPrinterEveryRetryRunsAndTheResultIsEmpty() = runBlocking {
        val attempts = mutableListOf<Int>()

        val result = PrinterSearchService().searchForPrinters(this, retries = 5, onProgress = { attempt, _ -> attempts.add(attempt) })

        assertTrue((result as DataResult.Success).data!!.isEmpty())
        // retries = 5 yields six attempts, 0 to 5, because attempt 0 is counted too.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), attempts)
    }

    @Test
    fun aPrinterOfAnotherModelIsNotFound() = runBlocking {
        System.setProperty(Printer.PROPERTY_ADDRESS, "127.0.0.1")

        // Only QL_1110NWB is asked for, while the printer at that address reports QL-820NWB in the
        // first test. retries = 0 leaves a single attempt.
        val result = PrinterSearchService().searchForPrinters(this, arrayOf(PrinterInfo.Model.QL_1110NWB), retries = 0)

        assertTrue((result as DataResult.Success).data!!.isEmpty())
    }

    @Test
    fun aFailedAttemptEndsTheSearchWithItsError() = runBlocking {
        val failure = IOException("network down")
        var calls = 0
        val service = object : APrinterSearchService() {
            override fun searchForNetworkPrintersAsync(scope: CoroutineScope, modelNames: List<String>): Deferred<DataResult<Array<NetPrinter>>> {
                calls++
                val printer = NetPrinter().apply { ipAddress = "10.0.0.$calls" }
                return CompletableDeferred(if (calls < 3) DataResult.Success(arrayOf(printer)) else DataResult.Error(failure))
            }
        }

        val result = service.searchForPrinters(this, retries = 10)

        assertEquals(failure, (result as DataResult.Error).exception)
        // Exactly three calls are made, although retries = 10 would allow more. The error ends the
        // search at once, and the printers found before it are not returned.
        assertEquals(3, calls)
    }
}
