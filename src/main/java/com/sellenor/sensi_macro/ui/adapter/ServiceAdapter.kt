/*
 * Shows Service items as rows of a single type, each with a title and an optional image loaded by
 * Glide. onCreateViewHolder delegates to the companion's from, and onBindViewHolder fills the
 * holder for the item at that position. A tap on a row's containerApp view looks up the Service at
 * the holder's current adapter position and passes that object to the callback.
 */
package com.sellenor.sensi_macro.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.databinding.ItemServiceBinding
import com.sellenor.sensi_macro.model.Service

class ServiceAdapter(
    private val context: Context,
    private val itemClickCallback: OnItemClickCallback
) : ListAdapter<Service, ServiceAdapter.ViewHolder>(DIFF_CALLBACK) {
    interface OnItemClickCallback {
        /**
         * Receives the tapped Service object itself, not its position.
         */
        fun onItemClick(currentService: Service)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(this, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentService = getItem(position)
        holder.bind(currentService)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Service> =
            object : DiffUtil.ItemCallback<Service>() {
                override fun areItemsTheSame(
                    oldItem: Service,
                    newItem: Service
                ): Boolean {
                    // Rows are matched by id, and their contents are compared with == (equals).
                    return oldItem.id == newItem.id
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Service,
                    newItem: Service
                ): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * The ViewHolder is built through the adapter passed in, because it is an inner class that
         * needs an enclosing instance.
         */
        fun from(serviceAdapter: ServiceAdapter, parent: ViewGroup): ViewHolder {
            val binding = ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return serviceAdapter.ViewHolder(binding)
        }
    }

    inner class ViewHolder(private val binding: ItemServiceBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        init {
            binding.containerApp.setOnClickListener(this)
        }

        fun bind(service: Service) {
            binding.tvTitle.text = service.title
            // With an empty or null image the ImageView is set to GONE, with no fallback drawable.
            // The VISIBLE in this branch brings it back on recycled rows.
            if (!TextUtils.isEmpty(service.image)) {
                Glide.with(context).load(service.image)
                    .placeholder(R.drawable.loading)
                    .into(binding.ivService)
                binding.ivService.visibility = View.VISIBLE
            } else {
                binding.ivService.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The item is read with getItem at tap time, so it comes from the list current at
                // that moment. Taps at NO_POSITION are ignored.
                itemClickCallback.onItemClick(getItem(position))
            }
        }
    }
}
