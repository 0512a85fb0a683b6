/*
 * Stand-in for the CameraView widget (de.markusfisch.android.cameraview.widget.CameraView), which
 * is published only on JitPack and is not served here. Written from the app's callers
 * (ScannerService, ScannerFragment, FragmentScannerBinding): a FrameLayout holding a SurfaceView
 * that opens android.hardware.Camera (shadowed by Robolectric), lets the listener configure it,
 * sizes the preview to the view, runs the preview on the surface, focuses on tap, and closes it.
 */
package de.markusfisch.android.cameraview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public interface OnCameraListener {
        void onConfigureParameters(Camera.Parameters parameters);

        void onCameraError();

        void onCameraReady(Camera camera);

        void onPreviewStarted(Camera camera);

        void onCameraStopping(Camera camera);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SurfaceView surfaceView;
    private OnCameraListener listener;
    private OrientationEventListener orientationListener;
    private boolean useOrientationListener;
    private boolean surfaceReady;
    private boolean previewRunning;
    private Camera camera;
    private int cameraId = -1;
    private int frameWidth;
    private int frameHeight;
    private int frameOrientation;
    private int lastRotation = -1;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                stopPreview();
            }
        });
    }

    public void setOnCameraListener(OnCameraListener listener) {
        this.listener = listener;
    }

    /** When true, the preview follows the display's rotation while the camera is open. */
    public void setUseOrientationListener(boolean use) {
        useOrientationListener = use;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public int getFrameOrientation() {
        return frameOrientation;
    }

    /** Opens the camera with this id off the main thread and sets it up on the main thread. */
    public void openAsync(final int id) {
        if (camera != null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Camera opened = null;
                if (id > -1) {
                    try {
                        opened = Camera.open(id);
                    } catch (RuntimeException e) {
                        opened = null;
                    }
                }
                final Camera result = opened;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onOpened(id, result);
                    }
                });
            }
        }).start();
    }

    public void close() {
        disableOrientationListener();
        if (camera == null) {
            return;
        }
        if (listener != null) {
            listener.onCameraStopping(camera);
        }
        stopPreview();
        camera.release();
        camera = null;
    }

    /** Picks the best continuous focus mode the camera offers, else plain auto focus. */
    public static void setAutoFocus(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes == null) {
            return;
        }
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }

    /** A tap focuses the camera on the tapped area. */
    public void setTapToFocus() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                    return true;
                }
                focusAt(event.getX(), event.getY());
                v.performClick();
                return true;
            }
        });
    }

    private void focusAt(float x, float y) {
        if (camera == null || getWidth() < 1 || getHeight() < 1) {
            return;
        }
        // Camera focus areas are given in a -1000..1000 space over the preview.
        int cx = Math.round(x / getWidth() * 2000f - 1000f);
        int cy = Math.round(y / getHeight() * 2000f - 1000f);
        int half = 100;
        Rect rect = new Rect(
                clamp(cx - half), clamp(cy - half), clamp(cx + half), clamp(cy + half));
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() < 1) {
                return;
            }
            List<Camera.Area> areas = new ArrayList<>();
            areas.add(new Camera.Area(rect, 1000));
            parameters.setFocusAreas(areas);
            if (parameters.getSupportedFocusModes() != null &&
                    parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // Focusing is best effort; the camera keeps its current focus.
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    private void onOpened(int id, Camera opened) {
        if (opened == null) {
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        camera = opened;
        cameraId = id;
        try {
            configure();
        } catch (RuntimeException e) {
            close();
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        if (listener != null) {
            listener.onCameraReady(camera);
        }
        enableOrientationListener();
        startPreview();
    }

    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        frameOrientation = frameOrientationFor(cameraId);
        camera.setDisplayOrientation(frameOrientation);
        Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        if (listener != null) {
            listener.onConfigureParameters(parameters);
        }
        camera.setParameters(parameters);
        Camera.Size used = camera.getParameters().getPreviewSize();
        if (used != null) {
            frameWidth = used.width;
            frameHeight = used.height;
        }
    }

    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int w = Math.max(getWidth(), getHeight());
        int h = Math.min(getWidth(), getHeight());
        if (w < 1 || h < 1) {
            return sizes.get(0);
        }
        Camera.Size best = null;
        long bestScore = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long score = Math.abs((long) size.width * size.height - (long) w * h);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    private int displayRotationDegrees() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private int frameOrientationFor(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int degrees = displayRotationDegrees();
        lastRotation = degrees;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void enableOrientationListener() {
        if (!useOrientationListener || orientationListener != null) {
            return;
        }
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (camera == null || displayRotationDegrees() == lastRotation) {
                    return;
                }
                frameOrientation = frameOrientationFor(cameraId);
                camera.setDisplayOrientation(frameOrientation);
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    private void disableOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady || previewRunning) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            previewRunning = true;
        } catch (Exception e) {
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        if (listener != null) {
            listener.onPreviewStarted(camera);
        }
    }

    private void stopPreview() {
        if (camera != null && previewRunning) {
            camera.stopPreview();
        }
        previewRunning = false;
    }
}
