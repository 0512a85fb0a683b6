/*
 * Shows a single-choice dialog that lists the device's cameras by lens facing and preselects the
 * position passed in. The chosen list position goes back to the listener when Ok is pressed.
 * newInstance is the only place that sets the listener and the initial position. Retaining the
 * instance keeps both across configuration changes.
 */
package com.ixvano.host.features.scanner

import android.app.Dialog
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class CameraSelectorDialog : DialogFragment() {

    interface CameraSelectorDialogListener {
        fun onCameraSelected(cameraId : Int)
    }

    /**
     * List position in the dialog, not a camera2 id string. Clicks in the list update it.
     */
    private var mCameraId = 0
    private var mListener : CameraSelectorDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps mListener and mCameraId when the activity is recreated, because they are not saved
        // to a Bundle.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog recreated without newInstance has no listener, so it closes.
        if(mListener == null){
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val manager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val facingDirection = arrayOf(CameraCharacteristics.LENS_FACING_FRONT to "Front",  CameraCharacteristics.LENS_FACING_BACK to "Back",
                CameraCharacteristics.LENS_FACING_EXTERNAL to "External")
        val lensFacingToString = mapOf(*facingDirection)

        val cameraIds = manager.cameraIdList
        var defaultSelectPosition = 0

        // defaultSelectPosition ends equal to mCameraId when that index exists in cameraIdList,
        // and stays 0 otherwise. For example, mCameraId 1 with three cameras preselects position
        // 1.
        val formattedCameraInfo = cameraIds.mapIndexed { index, cameraId ->
            if(index == mCameraId){
                defaultSelectPosition = index
            }
            val cameraInfo = manager.getCameraCharacteristics(cameraId)
            // Cameras that report no facing are dropped.
            cameraInfo.get(CameraCharacteristics.LENS_FACING)?.let {
                cameraId to lensFacingToString[it]!!
            }
        }.filterNotNull()

        // Keyed by camera id string, and the insertion order of cameraIdList is kept, so the item
        // order follows the ids.
        val lensFacingToCameraData = formattedCameraInfo.toMap()

        val items = lensFacingToCameraData.values.toTypedArray<CharSequence>()

        return AlertDialog.Builder(requireActivity())
                .setTitle("Pick a camera")
                .setSingleChoiceItems(items, defaultSelectPosition) { _, which ->
                    mCameraId = which
                }
                .setPositiveButton("Ok") { _, _ ->
                    mListener?.onCameraSelected(mCameraId)
                }
                .setNegativeButton("Cancel") { _, _->
                    dismiss()
                }
                .create()
    }

    companion object {
        fun newInstance(listener : CameraSelectorDialogListener, currentCameraId : Int): CameraSelectorDialog {
            val dialog = CameraSelectorDialog()
            dialog.mCameraId = currentCameraId
            dialog.mListener = listener
            return dialog
        }
    }
}
