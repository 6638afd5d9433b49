/*
 * Shows a list of Configuration items in a RecyclerView. An item whose title and content are both
 * the string "header" is drawn as a header row, and every other item is drawn as a title and
 * content row. getItemViewType and onBindViewHolder apply the same test, so onCreateViewHolder
 * builds the matching holder and onBindViewHolder can cast it. The header row reads the battery
 * capacity from the system on each bind and has a button that hides its gauges for two seconds.
 * Taps on ordinary rows reach the callback as adapter positions.
 */
package com.sellenor.sensi_macro.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sellenor.sensi_macro.databinding.ItemConfigurationBinding
import com.sellenor.sensi_macro.databinding.ItemConfigurationHeaderBinding
import com.sellenor.sensi_macro.model.Configuration

class ConfigurationAdapter(
    private val context: Context,
    private val itemClickCallback: OnItemClickCallback
) : ListAdapter<Configuration, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Receives only the adapter position of a tapped ordinary row, not the Configuration itself.
     */
    interface OnItemClickCallback {
        fun onItemClick(position: Int)
    }

    /**
     * Type 0 means header and 1 means ordinary row. The test must stay identical to the one in
     * onBindViewHolder, or the casts there throw ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).title == "header" && getItem(position).content == "header") {
            0
        } else
            1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding =
                ItemConfigurationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolderHeader(binding)
        } else {
            val binding =
                ItemConfigurationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the header test instead of reading holder.itemViewType, so the two checks must
        // always be changed together.
        if (getItem(position).title == "header" && getItem(position).content == "header") {
            val v = holder as ViewHolderHeader
            v.bind()
        } else {
            val currentConfiguration = getItem(position)
            val v = holder as ViewHolder
            v.bind(currentConfiguration)
        }
    }

    companion object {
        /**
         * Rows are matched by title alone, so two items with the same title count as the same row
         * for DiffUtil. Contents are compared with == (equals).
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Configuration> =
            object : DiffUtil.ItemCallback<Configuration>() {
                override fun areItemsTheSame(
                    oldItem: Configuration,
                    newItem: Configuration
                ): Boolean {
                    return oldItem.title == newItem.title
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Configuration,
                    newItem: Configuration
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    inner class ViewHolder(private val binding: ItemConfigurationBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        init {
            // Only the view with id parent takes taps, not the whole row root.
            binding.parent.setOnClickListener(this)
        }

        fun bind(configuration: Configuration) {
            binding.title.text = configuration.title
            binding.content.text = configuration.content
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION while the item is being removed or the adapter
            // is updating. Such taps are dropped.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickCallback.onItemClick(position)
            }
        }
    }

    inner class ViewHolderHeader(private val binding: ItemConfigurationHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val bm =
                context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage. It is used
            // unchanged as the label and as the progress value.
            val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

            binding.percent.text = "$batLevel%"
            binding.progressBar.progress = batLevel
            // Scales the percentage onto 4000 with integer division. For example, 50 gives
            // 50*4000/100 = 2000, shown as "2000 MB / 4.00 GB", and 37 gives 1480.
            binding.level.text = "${batLevel * 4000 / 100} MB / 4.00 GB"
            // Each bind sets a new listener on optimize, replacing the one from an earlier bind of
            // this holder.
            binding.optimize.setOnClickListener {
                binding.progressBar2.visibility = View.VISIBLE
                binding.percent.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.level.visibility = View.GONE
                binding.optimize.visibility = View.GONE
                // After 2000 ms on the main looper the spinner is hidden again, and the percent
                // label, gauge, level text and button return.
                Handler(Looper.getMainLooper()).postDelayed( {
                    binding.progressBar2.visibility = View.GONE
                    binding.percent.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.level.visibility = View.VISIBLE
                    binding.optimize.visibility = View.VISIBLE
                }, 2000)
            }
        }
    }
}
