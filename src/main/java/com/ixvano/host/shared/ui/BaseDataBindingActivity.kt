/*
 * Requires subclasses to expose their data binding, which BaseToolbarActivity searches for its
 * toolbar.
 */
package com.ixvano.host.shared.ui

import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity : BaseActivity() {
    abstract val binding: ViewDataBinding
}
