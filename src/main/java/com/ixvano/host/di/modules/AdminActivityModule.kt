package com.ixvano.host.di.modules

import com.ixvano.host.admin.AdminUtils
import com.ixvano.host.admin.AdminViewModel
import com.ixvano.host.admin.IAdminUtils
import com.ixvano.host.shared.ui.BaseActivity
import unnamed.Definition
import unnamed.DefinitionKind
import unnamed.Definitions
import unnamed.ModuleDsl
import unnamed.RootScope

object AdminActivityModule {
    val module = ModuleDsl.module {
        // Factory kind: each request creates a separate AdminViewModel.
        Definitions.registerFactory(
            Definition(RootScope.qualifier, AdminViewModel::class, { AdminViewModel() }, DefinitionKind.Factory),
            this
        )
        // The hosting activity is passed in as the first parameter
        Definitions.registerFactory(
            Definition(RootScope.qualifier, IAdminUtils::class, { parameters ->
                val activity: BaseActivity = parameters.elementAt(0, BaseActivity::class)
                // Registered under IAdminUtils, so lookups must ask for the interface. Each
                // AdminUtils is tied to the activity that requested it.
                AdminUtils(activity)
            }, DefinitionKind.Factory),
            this
        )
    }
}
