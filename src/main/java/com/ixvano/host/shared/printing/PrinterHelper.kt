/*
 * Runs guest badge printing: it shows printer permission dialogs, decides whether a badge is
 * printed automatically, turns the chosen label fields into a badge bitmap, and queues the print
 * job. Data flows from autoPrintGuestBadge, which builds a PrintTask, into printGuestBadge. That
 * method looks up the saved network printer, renders the bitmap through createGuestBadge, matches
 * a printer model from the printer's name and adds the job to printQueue. Every failure along this
 * path goes through publishPrintFailure into the global error live data. showAutoPrintError offers
 * a Retry action that runs printGuestBadge again with the same task.
 */
package com.ixvano.host.shared.printing

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.api.SplashException
import com.ixvano.host.extensions.alertDialog
import com.ixvano.host.extensions.getColorCompat
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.summaryInfo
import com.ixvano.host.features.badgeprinting.BadgePrintData
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.preferences.listitems.PrefItemPrimaryLabelType
import com.ixvano.host.preferences.listitems.PrefItemSecondaryLabelType
import com.ixvano.host.preferences.listitems.getPrimaryLabelItemType
import com.ixvano.host.preferences.listitems.getSecondaryLabelItemType
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.queue.printQueue
import com.ixvano.host.shared.util.GraphicsUtils
import org.koin.core.component.KoinComponent
import permissions.dispatcher.PermissionRequest

import unnamed.GlobalError
import unnamed.GlobalErrorLiveData

object PrinterHelper : KoinComponent {

    /**
     * Outcome of a print task; the Error case keeps the badge-print exception together with the
     * task that failed.
     */
    sealed class PrintResult {
        data class Success(val data: PrintTask) : PrintResult()
        data class Error(val data: PrintTask, val exception: SplashException.BadgePrintException) : PrintResult()
    }

    fun onNeverAskAgain(activity: Activity) {
        activity.alertDialog(
            msg = getString(R.string.printer_permissions_never_ask_message),
            title = getString(R.string.printer_permissions_never_ask_title),
            negativeString = null,
            positiveString = getString(R.string.ok)
        ).show()
    }

    fun onPermissionDenied() {
        AppLog.warn("WRITE_EXTERNAL_STORAGE permission denied")
    }

    /**
     * Pressing OK deletes the saved network printer choice before done runs. After that,
     * printGuestBadge publishes NoPrinterSelectedException until a printer is selected again.
     */
    fun onPermissionsRevokedFromSettings(activity: Activity, done: (() -> Unit)? = null) {
        activity.alertDialog(
            msg = getString(R.string.printer_permissions_revoked_in_settings_message),
            title = getString(R.string.printer_permissions_revoked_in_settings_title),
            negativeString = null,
            positiveString = getString(R.string.ok),
            positiveListener = {
                // clear the saved printer selection
                NetPrinterPrefItem().deleteValue()
                done?.invoke()
            }).show()
    }

    /**
     * The permission request only proceeds or is cancelled through this dialog's buttons.
     */
    fun onShowRationale(activity: Activity, request: PermissionRequest) {
        activity.alertDialog(
            msg = getString(R.string.printer_permissions_message),
            title = getString(R.string.printer_permissions_title),
            negativeString = getString(R.string.cancel),
            negativeListener = { request.cancel() },
            positiveString = getString(R.string.ok),
            positiveListener = { request.proceed() }
        ).show()
    }

    /**
     * done is called on both paths. On the print path it runs after printGuestBadge returns, which
     * means the job has been queued or a failure has been published, not that printing has
     * finished.
     */
    fun autoPrintGuestBadge(guest: Guest, location: PrintTask.BadgePrintLocation, isAutomatic: Boolean,
                            done: () -> Unit = {}) {
        // Returns without publishing any failure when auto-print is turned off or no printer is
        // selected.
        if (!Storage.shouldAutoPrintBadge || !NetPrinterPrefItem.hasSelectedPrinter) {
            done()
            return
        }
        val task = PrintTask(
            guest,
            location,
            isAutomatic,
            printerSummary = Printer().summaryInfo()
        )
        printGuestBadge(task)
        done()
    }

    fun showAutoPrintError(activity: Activity, task: PrintTask, e: Throwable?) {
        // Anchors the snackbar to the bottom navigation bar only when the activity contains that
        // view; otherwise the anchor is null.
        val anchor = when (activity.findViewById<View>(R.id.bottomNavBarEventNav) == null) {
            true -> null
            else -> R.id.bottomNavBarEventNav
        }
        // Uses the generic printer error text when the throwable or its message is null. Retry
        // sends the same task back through printGuestBadge, so the printer and labels are looked
        // up again.
        snack(
            activity,
            e?.message ?: getString(R.string.error_brother_generic_printer),
            "Retry",
            0,
            activity.getColorCompat(R.color.white),
            activity.getColorCompat(R.color.hollywood),
            anchorId = anchor,
            onAction = {
                PrinterHelper.printGuestBadge(task)
            }
        )
    }

    /**
     * Each failure branch publishes and then returns. So at most one failure is published per
     * call, and nothing is queued after a failure.
     */
    fun printGuestBadge(task: PrintTask) {
        val printer = NetPrinterPrefItem().selectedItem?.value ?: kotlin.run {
            publishPrintFailure(task, SplashException.NoPrinterSelectedException())
            return
        }
        val badge = try {
            createGuestBadge(task.guest)
        } catch (e: SplashException.BadgePrintException) {
            publishPrintFailure(task, e)
            return
        } catch (e: Exception) {
            AppLog.error("PrinterHelper: printGuestBadge", e)
            publishPrintFailure(task, SplashException.BadgePrintBitmapEmptyException())
            return
        }

        // getting the Printer Model from the name
        val model = getPrinterModel(printer.modelName)

        printQueue.addTask(
            task = task,
            printer = printer,
            printerModel = model,
            bitmap = badge,
            labelNameIndex = model.defaultPaper,
            workPath = App.instance.cacheDir.path
        )
    }

    @Throws(SplashException.BadgePrintException::class)
    fun createGuestBadge(guest: Guest): Bitmap {
        val labels = generateBadgeLabel(guest)
        val boundViewData = BadgePrintData(
            firstField = labels.first,
            secondField = labels.second
        )

        val badge = GraphicsUtils.createBitmapFromBinding(
            layoutId = R.layout.partial_badge_print_template,
            thickness = 4,
            scale = 3,
            data = boundViewData
        )

        return badge ?: throw SplashException.BadgePrintBitmapEmptyException()
    }

    /**
     * Matches by substring after replacing underscores in the enum names with hyphens. For
     * example, the name "Printer QL-820NWB" contains "QL-820NWB" and so resolves to QL_820NWB. The
     * first match in enum order wins, and a name with no match falls back to QL_820NWB.
     */
    private fun getPrinterModel(modelName: String) = PrinterInfo.Model.values().find {
        modelName.contains(it.name.replace("_","-"))
    } ?: PrinterInfo.Model.QL_820NWB

    private fun generateBadgeLabel(guest: Guest):Pair<String?, String?> {

        // If a label preference is unset or has an unlisted type, that label is null rather than
        // an error.
        val label1 = when (PrimaryLabelPrefItem().selectedItem?.getPrimaryLabelItemType()) {
            PrefItemPrimaryLabelType.FIRST_NAME -> guest.resolveFirstName()
            PrefItemPrimaryLabelType.LAST_NAME -> guest.resolveLastName()
            PrefItemPrimaryLabelType.FULL_NAME -> guest.createFullName()
            else -> null
        }
        val label2 = when (SecondaryLabelPrefItem().selectedItem?.getSecondaryLabelItemType()) {
            PrefItemSecondaryLabelType.COMPANY -> guest.contact?.organizationName
            PrefItemSecondaryLabelType.JOB_TITLE -> guest.contact?.title
            PrefItemSecondaryLabelType.EMAIL -> guest.getEmailAddress()
            else -> null
        }
        return Pair(label1, label2)
    }

    /**
     * Each failure is logged, tracked in analytics, then passed to GlobalErrorLiveData.instance.publish.
     */
    private fun publishPrintFailure(task: PrintTask, e: SplashException.BadgePrintException) {
        AppLog.error("Printing badge failed")
        AnalyticsManager.trackBadgePrintError(e, task)
        GlobalErrorLiveData.instance.publish(
            GlobalError(e, task)
        )
    }

}
