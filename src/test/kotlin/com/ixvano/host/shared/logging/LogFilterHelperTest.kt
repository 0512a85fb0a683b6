/*
 * Tests canPrintMessageToLog. It returns false when a message contains a sensitive key as a plain,
 * case-sensitive substring, and true otherwise, including for the empty string.
 */
package com.ixvano.host.shared.logging

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Log lines that mention a sensitive key are kept out of the log.
 */
class LogFilterHelperTest {

    @Test
    fun messagesWithSensitiveKeysAreNotPrinted() {
        assertFalse(canPrintMessageToLog("POST /oauth/v2/token password=secret"))
        assertFalse(canPrintMessageToLog("{\"primary_email\":\"a@b.c\"}"))
        assertFalse(canPrintMessageToLog("GET /guests?status[]=attending"))
        assertFalse(canPrintMessageToLog("accessToken refreshed"))
    }

    @Test
    fun keysMatchInsideLongerWords() {
        assertFalse(canPrintMessageToLog("username taken"))
        // These messages are refused only because key text appears inside a word, so the rule is a
        // loose substring match.
        assertFalse(canPrintMessageToLog("request timeout"))
    }

    @Test
    fun theMatchIsCaseSensitive() {
        assertTrue(canPrintMessageToLog("PASSWORD"))
    }

    @Test
    fun otherMessagesArePrinted() {
        assertTrue(canPrintMessageToLog("Sync finished"))
        assertTrue(canPrintMessageToLog(""))
    }
}
