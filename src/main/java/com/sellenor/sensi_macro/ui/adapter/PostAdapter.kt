/*
 * Lists Post items and chooses a layout per row. A locked layout shows the post's coin price; an
 * open layout omits it. A row is locked when the post is marked locked and the coins stored under
 * "coins" in Shared are fewer than the post's points; defCoins is the fallback when nothing is
 * stored. getItemViewType and onBindViewHolder each read the stored balance, so it decides the
 * layout every time a row is typed and bound. The companion's from builds the holder for the type.
 * Taps on either kind of row reach the callback as adapter positions.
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
import com.sellenor.sensi_macro.databinding.ItemPostBinding
import com.sellenor.sensi_macro.databinding.ItemPostLockedBinding
import com.sellenor.sensi_macro.model.Post
import com.sellenor.sensi_macro.util.Shared

class PostAdapter(
    private val context: Context,
    private var defCoins: Int,
    private val itemClickCallback: OnItemClickCallback
) : ListAdapter<Post, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    interface OnItemClickCallback {
        fun onItemClick(position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a locked post with 10 points and a stored balance of 5 gives type 0, the
        // locked layout. A balance of 10 or more, or an unlocked post, gives type 1.
        val coins = Shared.getInt(context, "coins", defCoins)
        return if (getItem(position).isLocked && coins < getItem(position).points
        ) {
            0
        } else
            1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return from(this, parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coins = Shared.getInt(context, "coins", defCoins)
        // This test must give the same answer as getItemViewType did for this position, because
        // the holder was created for that type and is cast below.
        if (getItem(position).isLocked && coins < getItem(position).points
        ) {
            val currentPost = getItem(position)
            val v = holder as LockedViewHolder
            v.bind(currentPost)
        } else {
            val currentPost = getItem(position)
            val v = holder as ViewHolder
            v.bind(currentPost)
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Post> =
            object : DiffUtil.ItemCallback<Post>() {
                override fun areItemsTheSame(
                    oldItem: Post,
                    newItem: Post
                ): Boolean {
                    // Rows are matched by id, and their contents are compared with == (equals).
                    return oldItem.id == newItem.id
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Post,
                    newItem: Post
                ): Boolean {
                    return oldItem == newItem
                }
            }

        /**
         * viewType 0 gives a LockedViewHolder and any other value gives an open ViewHolder. Both
         * are inner classes, so they are created through the adapter instance passed in.
         */
        fun from(postAdapter: PostAdapter, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                postAdapter.LockedViewHolder(
                    ItemPostLockedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                postAdapter.ViewHolder(ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    inner class LockedViewHolder(private val binding: ItemPostLockedBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        init {
            // Locked rows take taps on containerPost and report them the same way as open rows.
            binding.containerPost.setOnClickListener(this)
        }

        fun bind(post: Post) {
            // An empty or null image string makes Glide load the bundled no_image_available
            // drawable instead. In both cases loading is shown until the image arrives.
            if (!TextUtils.isEmpty(post.image)) {
                Glide.with(context).load(post.image)
                    .placeholder(R.drawable.loading)
                    .into(binding.ivPost)
            } else {
                Glide.with(context).load(R.drawable.no_image_available)
                    .placeholder(R.drawable.loading)
                    .into(binding.ivPost)
            }
            binding.tvLikes.text = post.likes
            binding.time.text = post.time
            binding.tvTitle.text = post.title
            // Only the locked layout shows the post's points, as its coin price.
            binding.itemCoins.text = post.points.toString()
            // The note view is hidden in the else branch. Otherwise a recycled holder could still
            // show an earlier post's note.
            if (!TextUtils.isEmpty(post.note)) {
                binding.tvNote.text = post.note
                binding.tvNote.visibility = View.VISIBLE
            } else {
                binding.tvNote.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickCallback.onItemClick(position)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemPostBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        init {
            binding.containerPost.setOnClickListener(this)
        }

        /**
         * Fills the same fields as LockedViewHolder.bind, except that it shows no coin price.
         */
        fun bind(post: Post) {
            if (!TextUtils.isEmpty(post.image)) {
                Glide.with(context).load(post.image)
                    .placeholder(R.drawable.loading)
                    .into(binding.ivPost)
            } else {
                Glide.with(context).load(R.drawable.no_image_available)
                    .placeholder(R.drawable.loading)
                    .into(binding.ivPost)
            }
            binding.tvTitle.text = post.title
            binding.tvLikes.text = post.likes
            binding.time.text = post.time
            // As in the locked holder, both branches set visibility so that recycled rows do not
            // keep a stale note.
            if (!TextUtils.isEmpty(post.note)) {
                binding.tvNote.text = post.note
                binding.tvNote.visibility = View.VISIBLE
            } else {
                binding.tvNote.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            // Taps arriving while the position is NO_POSITION, such as during removal, are
            // ignored.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickCallback.onItemClick(position)
            }
        }
    }
}
