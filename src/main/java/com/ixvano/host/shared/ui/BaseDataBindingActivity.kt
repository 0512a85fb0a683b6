package com.ixvano.host.shared.ui

import unnamed.x70

abstract class BaseDataBindingActivity : BaseActivity() {
    /**
     * Must be set before super.onCreate returns, because BaseToolbarActivity reads its root right
     * after.
     */
    abstract val binding: x70
}
