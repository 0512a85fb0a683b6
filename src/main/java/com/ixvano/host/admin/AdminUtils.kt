/*
 * Holds the activity only through a weak reference, so this holder does not keep it alive.
 */
package com.ixvano.host.admin

import com.ixvano.host.shared.ui.BaseActivity
import java.lang.ref.WeakReference

class AdminUtils(activity: BaseActivity) : IAdminUtils {
    override val activityRef: WeakReference<BaseActivity> = WeakReference(activity)
}
