/*
 * Checks the three badge printing preference items against the app's enums and storage, and checks
 * how the print queue uses the saved paper size. Each item reads its choices from string arrays.
 * The get...ItemType extensions turn a choice into an enum constant and throw
 * IllegalArgumentException for a name that matches no constant. Choices are saved under the
 * current event id from Storage, so setUp fixes that id before every test.
 * PrintQueueImpl.initPrinter builds the printer settings from a queue item together with the saved
 * paper size.
 */
package com.ixvano.host.preferences

import android.graphics.Bitmap
import com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.preferences.listitems.PrefItemPaperSizeType
import com.ixvano.host.preferences.listitems.PrefItemPrimaryLabelType
import com.ixvano.host.preferences.listitems.PrefItemSecondaryLabelType
import com.ixvano.host.preferences.listitems.PreferenceListItemString
import com.ixvano.host.preferences.listitems.getPaperSizeItemType
import com.ixvano.host.preferences.listitems.getPrimaryLabelItemType
import com.ixvano.host.preferences.listitems.getSecondaryLabelItemType
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.printing.queue.PrintQueueImpl
import com.ixvano.host.shared.printing.queue.PrintQueueItem
import com.obvovan.ptouch.sdk.LabelInfo
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.PrinterInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The badge printing preference lists (paper size, primary and secondary label): their choices come
 * from the string arrays, each choice names one of the app's enum values, the chosen item is kept
 * per event, and the paper size decides the label the printer is told to use.
 */
@RunWith(RobolectricTestRunner::class)
class BadgePreferencesTest {

    @Before
    fun setUp() {
        // Saved choices are keyed by this event id, so every test starts from the same event,
        // including after one that switched to 43.
        Storage.currentEventId = 42L
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyChoiceInTheArraysNamesAnEnumValue() {
        // Comparing whole lists also checks order and count: each array must list every enum value
        // exactly once, in declaration order.
        assertEquals(PrefItemPaperSizeType.values().toList(), PaperSizePrefItem().listItems.map { it.getPaperSizeItemType() })
        assertEquals(PrefItemPrimaryLabelType.values().toList(), PrimaryLabelPrefItem().listItems.map { it.getPrimaryLabelItemType() })
        assertEquals(PrefItemSecondaryLabelType.values().toList(), SecondaryLabelPrefItem().listItems.map { it.getSecondaryLabelItemType() })
    }

    @Test
    fun withNothingSavedTheDefaultsApply() {
        // selectedItem is non-null with nothing saved; the defaults are 62 mm paper, the full name
        // as primary label and no secondary label.
        assertEquals(PrefItemPaperSizeType.SIZE_62MM, PaperSizePrefItem().selectedItem!!.getPaperSizeItemType())
        assertEquals(PrefItemPrimaryLabelType.FULL_NAME, PrimaryLabelPrefItem().selectedItem!!.getPrimaryLabelItemType())
        assertEquals(PrefItemSecondaryLabelType.NONE, SecondaryLabelPrefItem().selectedItem!!.getSecondaryLabelItemType())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aValueThatNamesNoEnumIsRejected() {
        // getPaperSizeItemType throws here because no PrefItemPaperSizeType constant is named A4.
        PreferenceListItemString("A4", "A4", "A4").getPaperSizeItemType()
    }

    @Test
    fun theChosenItemIsKeptPerEvent() {
        val sizes = PaperSizePrefItem()
        val choice = sizes.listItems.first { it.getPaperSizeItemType() == PrefItemPaperSizeType.SIZE_29MM_X_90MM }
        // writeValue stores the choice for event 42 and marks it as selected in this instance's
        // list.
        sizes.writeValue(choice)
        assertTrue(choice.isSelected)

        // A new item reads the saved value back from storage; exactly one list entry must be
        // selected, the one with the saved label.
        val reread = PaperSizePrefItem()
        assertEquals(PrefItemPaperSizeType.SIZE_29MM_X_90MM, reread.selectedItem!!.getPaperSizeItemType())
        assertTrue(reread.listItems.single { it.isSelected }.label == choice.label)

        // Another event has its own choice, still the default.
        Storage.currentEventId = 43L
        assertEquals(PrefItemPaperSizeType.SIZE_62MM, PaperSizePrefItem().selectedItem!!.getPaperSizeItemType())
    }

    @Test
    fun thePaperSizeDecidesThePrintersLabel() {
        val sizes = PaperSizePrefItem()
        // Saves 103 by 164 mm paper for event 42, the size whose label index the printer settings
        // must end up with.
        sizes.writeValue(sizes.listItems.first { it.getPaperSizeItemType() == PrefItemPaperSizeType.SIZE_103MM_X_164MM })
        val netPrinter = NetPrinter().apply { ipAddress = "127.0.0.1"; modelName = "QL-1110NWB" }
        val item = PrintQueueItem(
            task = PrintTask(Guest(id = 1L), PrintTask.BadgePrintLocation.GUEST_DETAILS, false, ""),
            netPrinter = netPrinter,
            printerModel = PrinterInfo.Model.QL_1110NWB,
            // The index passed with the task is replaced by the paper size setting.
            labelNameIndex = LabelInfo.QL700.W62.ordinal,
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888),
            workPath = "/tmp"
        )

        // initPrinter copies the address, model and work path from the item, sets the network
        // port, and takes the label index from the saved paper size.
        val info = PrintQueueImpl().initPrinter(item).printerInfo

        // labelNameIndex holds an enum position, so the expected value is the ordinal of the
        // QL1100 W103H164 label.
        assertEquals(LabelInfo.QL1100.W103H164.ordinal, info.labelNameIndex)
        assertEquals("127.0.0.1", info.ipAddress)
        assertEquals(PrinterInfo.Model.QL_1110NWB, info.printerModel)
        assertEquals(PrinterInfo.Port.NET, info.port)
        assertEquals("/tmp", info.workPath)
    }
}
