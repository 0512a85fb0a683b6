/*
 * Stand-in for the Lisnr audio SDK's state (com.lisnr.core.SdkState), sent as the Serializable
 * extra "EXTRA_SDK_STATE" whenever the SDK changes state.
 */
package com.lisnr.core;

public enum SdkState {
    Idle,
    Listening
}
