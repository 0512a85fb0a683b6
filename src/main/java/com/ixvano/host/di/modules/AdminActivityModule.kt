/*
 * Registers admin-screen dependencies in Koin: a new AdminViewModel per request, and an
 * IAdminUtils built around the activity that the caller passes in as a parameter.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.admin.AdminUtils
import com.ixvano.host.admin.AdminViewModel
import com.ixvano.host.admin.IAdminUtils
import com.ixvano.host.shared.ui.BaseActivity
import org.koin.dsl.module

object AdminActivityModule {
    val module = module {
        factory<AdminViewModel> { AdminViewModel() }
        // The hosting activity is passed in as the first parameter
        factory<IAdminUtils> { parameters ->
            val activity: BaseActivity = parameters.elementAt(0, BaseActivity::class)
            AdminUtils(activity)
        }
    }
}
