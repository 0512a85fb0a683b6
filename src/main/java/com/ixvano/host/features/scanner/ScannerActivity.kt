/*
 * Hosts the scanner screen for one event id and allows it only with the camera permission.
 * onCreate secures the window, binds the view model, wires its observers and starts the permission
 * flow. The dispatcher functions call back into the annotated methods, which update the view
 * model's permission LiveData and add ScannerFragment at most once. The cameraHasPermission
 * observer then recolours the bars, arrow and title. Every touch or gesture sets actionIsDetected,
 * which is passed on to the auto-logout base only when that feature is enabled.
 */
package com.ixvano.host.features.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityScannerBinding
import com.ixvano.host.extensions.alertDialog
import com.ixvano.host.extensions.changeTitleColor
import com.ixvano.host.extensions.clearLightNavigationBar
import com.ixvano.host.extensions.getColorCompat
import com.ixvano.host.extensions.hasPermission
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setLightStatusBar
import com.ixvano.host.extensions.setLightStatusBarRes
import com.ixvano.host.extensions.setNavigationBarColorRes
import com.ixvano.host.extensions.setStatusBarColorRes
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

class ScannerActivity : BaseToolbarActivityWithAutoLogout() {

    /**
     * Falls back to -1 when the intent has no event id; the same value goes to both the view model
     * and the fragment.
     */
    private val eventId by lazy { intent.getLongExtra("key_event_id", -1L) }
    /**
     * The first read of binding inflates the layout and makes it the content view, so it must not
     * be read before the activity can take a content view.
     */
    override val binding: ActivityScannerBinding by lazy {
        DataBindingUtil.setContentView<ActivityScannerBinding>(this, R.layout.activity_scanner).apply {
            lifecycleOwner = this@ScannerActivity
        }
    }
    internal val viewModel: ScannerViewModel by viewModel { parametersOf(eventId) }
    override val statusBarColor: Int = android.R.color.transparent
    override val navigationBarColor: Int = android.R.color.transparent

    /**
     * One fragment instance per activity, created on first use, so repeated permission grants
     * reuse it.
     */
    private val scannerFragment by lazy { ScannerFragment(eventId) }

    private fun setupViewModelObservers() {
        // The is-check turns any non-Events value into a no-op, including the null dispatched at
        // the end of each handled event.
        viewModel.eventDispatcher.observe(this, Observer {
            if(it is ScannerViewModel.Events) {
                when (it) {
                    ScannerViewModel.Events.CAMERA_ERROR -> {
                        // A camera error is shown the same way as a missing permission, so the
                        // observer below switches to the blackout colours.
                        viewModel.cameraHasPermission.value = false
                    }
                    ScannerViewModel.Events.REQUEST_PERMISSIONS_AGAIN -> {
                        // Reruns the whole check, which can show the rationale or the system
                        // prompt again.
                        showScannerFragmentWithPermissionCheck()
                    }
                    else -> {}
                }
                viewModel.eventDispatcher.dispatch(null)
            }
        })

        // Both null and false take the else branch. For example, a denied request sets false here,
        // giving blackout bars with a blackout arrow and title, while true gives white icons over
        // transparent bars.
        viewModel.cameraHasPermission.observe(this, Observer { enabled ->
            if(enabled == true) {
                val iconColor = getColorCompat(R.color.white)
                setStatusBarColorRes(android.R.color.transparent)
                setNavigationBarColorRes(android.R.color.transparent)
                setUpArrowColor(iconColor, R.drawable.down_arrow)
                changeTitleColor(R.color.white)
            } else {
                val iconColor = getColorCompat(R.color.blackout)
                setStatusBarColorRes(R.color.blackout)
                setNavigationBarColorRes(R.color.blackout)
                setUpArrowColor(iconColor, R.drawable.down_arrow)
                changeTitleColor(R.color.blackout)
            }


        })

        // Resets to false after each true is forwarded. The false value reaches this observer
        // again and is ignored, so each touch sends exactly one signal.
        viewModel.actionIsDetected.observe(this, Observer { isDetected ->
            if(isAutoLogoutEnabled() && isDetected == true){
                setIsActionDetectedNewValue(true)
                viewModel.actionIsDetected.value = false
            }
        })
    }

    /**
     * Every finish call, including the up arrow, logs a dismissal, sets the custom exit animation
     * and resets the arrow to black before the activity closes.
     */
    override fun finish() {
        setUpArrowColor(Color.BLACK, R.drawable.down_arrow)
        overridePendingTransition(R.anim.fragment_animation_fall_up, R.anim.fragment_animation_fall_down)
        AnalyticsManager.scannerWasDismissed()
        super.finish()
    }

    /**
     * Called when the permission is granted, but it re-reads the real state rather than assuming a
     * grant. The empty-fragments check keeps a second call, or a recreated activity whose
     * fragments were restored, from adding another ScannerFragment.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showScannerFragment() {
        viewModel.cameraHasPermission.value = hasPermission(Manifest.permission.CAMERA)
        // The flag is the negation of the rationale check, so it is true whenever the system would
        // not show a rationale.
        viewModel.cameraDontAskAgain.value = !PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
        if(supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction().
                add(R.id.frameScanner, scannerFragment).
                commit()
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showCameraPermissionRationale(request: PermissionRequest) {
        // Only the first rationale in this activity instance shows the dialog. Later ones go
        // straight to the system prompt.
        if(hasAskedForPermission) {
            request.proceed()
        } else {
            alertDialog(
                getString(R.string.scanner_camera_permission_prompt),
                onNegative = { request.cancel() },
                onPositive = { request.proceed() }
            ).show()
            hasAskedForPermission = true
        }
    }

    /**
     * Held only in memory, so a recreated activity starts at false and shows the dialog again.
     */
    private var hasAskedForPermission: Boolean = false

    /*
     * If you have tried to request an Android permission more than once and
     * selected "Never ask again," your request will be denied automatically.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        viewModel.cameraDontAskAgain.value = !PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraPermissionDenied() {
        // Clears the asking flag first, then re-reads the real permission so the colours follow
        // the actual state.
        viewModel.cameraIsAskingPermission.value = false
        viewModel.cameraHasPermission.value = hasPermission(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setLightStatusBarRes(android.R.color.transparent)
        setLightNavigationBarRes(android.R.color.transparent)
        setUpArrowColor(Color.WHITE, R.drawable.down_arrow)
        setupActionBar(true, true, getString(R.string.scanner), colorRes = R.color.white)
        binding.vm = viewModel
        setupViewModelObservers()
        AnalyticsManager.scannerWasOpened()
        // Runs the permission flow on every creation, including after recreation. The fragment
        // check in showScannerFragment stops a second add.
        showScannerFragmentWithPermissionCheck()
        // The timer is created and started only when auto logout is enabled, which matches the
        // gate on forwarding actions.
        if(isAutoLogoutEnabled()){
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call resolves to the dispatcher extension, which routes by request
        // code. The lines after it run for every request code.
        onRequestPermissionsResult(requestCode, grantResults)
        viewModel.cameraIsAskingPermission.value = false
        viewModel.cameraHasPermission.value = hasPermission(Manifest.permission.CAMERA)
    }

    override fun setWindowDecorationsOffline() {
        clearLightNavigationBar(navigationBarColor)
    }

    override fun setWindowDecorationsOnline() {
        clearLightNavigationBar(navigationBarColor)
        setLightStatusBar(statusBarColor)
    }

    /**
     * This and each following gesture callback mark user activity for the auto-logout observer.
     * The ones that return a value return true.
     */
    override fun onDown(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onShowPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onScroll(
        event1: MotionEvent?,
        event2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    /**
     * Receives touches that no view in the window consumed, and marks them as activity too.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }
}
