/*
 * ListAdapter base for Identifiable items whose list diffing runs on the executor returned by
 * AppExecutors' diskIO() instead of the default background executor; subclasses supply the view
 * holder creation and binding.
 */
package com.ixvano.host.shared.dbla

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.host.api.Identifiable
import com.ixvano.host.api.livedata.AppExecutors

abstract class IdentifiableListAdapter<T: Identifiable, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(
    AsyncDifferConfig.Builder<T>(diffCallback)
        .setBackgroundThreadExecutor(AppExecutors.getInstance().diskIO())
        .build()
)
