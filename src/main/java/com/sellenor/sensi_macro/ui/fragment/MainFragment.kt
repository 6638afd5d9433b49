/*
 * Shows the list of posts and, when enabled, a horizontal strip of services, both built from the
 * remote config in the shared MainVM. remoteConfigSF is collected for the view's lifetime. A
 * success fills the lists and the coin balance, and a failure shows a message picked by exception
 * type. Idle and progress change nothing. Tapping a post checks the stored balance against the
 * post's price before handing the post to MainVM and opening the posts screen. Tapping a service
 * hands it to MainVM and opens the service dialog.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.databinding.FragmentMainBinding
import com.sellenor.sensi_macro.exception.JSONException
import com.sellenor.sensi_macro.exception.NoInternetException
import com.sellenor.sensi_macro.model.RemoteConfig
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.model.Service
import com.sellenor.sensi_macro.ui.adapter.PostAdapter
import com.sellenor.sensi_macro.ui.adapter.ServiceAdapter
import com.sellenor.sensi_macro.ui.vm.MainVM
import com.sellenor.sensi_macro.util.Shared
import kotlinx.coroutines.launch

class MainFragment : Fragment(), PostAdapter.OnItemClickCallback, ServiceAdapter.OnItemClickCallback {
    private val mainVM: MainVM by activityViewModels()
    private lateinit var binding: FragmentMainBinding
    private lateinit var postAdapter: PostAdapter
    /**
     * The config's start_points, set in showConfig and used by coins() as the fallback. Before any
     * config arrives it is 0.
     */
    private var startPoints = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMainBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMainBinding.bind(view)
        // The name NameFragment put in the shared MainVM, or MainVM's default when none was
        // entered.
        binding.tvTitle.text = mainVM.name
        binding.fab.setOnClickListener {
            findNavController().navigate(R.id.action_main_to_help)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.remoteConfigSF.collect {
                when (it) {
                    is Resource.Success -> showConfig(it.data)
                    is Resource.Failure -> showError(it.error)
                    else -> {}
                }
            }
        }
    }

    /**
     * The stored balance; a user who has stored none has the config's start points.
     */
    private fun coins() = Shared.getInt(requireContext(), "coins", startPoints)

    private fun showConfig(config: RemoteConfig) {
        // Must be set before coins() is read. For example, start_points 50 and no stored "coins"
        // show a balance of 50.
        startPoints = config.start_points
        binding.addCoins.coinsText.text = coins().toString()

        // A new adapter is made on every success. onItemClick reads from the latest adapter, so
        // positions refer to the latest list.
        postAdapter = PostAdapter(requireContext(), config.start_points, this)
        binding.rvPosts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPosts.adapter = postAdapter
        postAdapter.submitList(config.postList)
        if (config.postList.isEmpty()) {
            binding.tvMessage.setText(R.string.msg_error_no_result)
            binding.tvMessage.visibility = View.VISIBLE
        }

        // When services are off, the strip keeps whatever visibility the layout gives it. It is
        // never hidden here.
        if (config.servicesIsEnabled) {
            val serviceAdapter = ServiceAdapter(requireContext(), this)
            binding.rvService.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvService.adapter = serviceAdapter
            serviceAdapter.submitList(config.serviceList)
            binding.rvService.visibility = View.VISIBLE
        }
    }

    private fun showError(error: Throwable) {
        binding.tvError.setText(
            when (error) {
                is NoInternetException -> R.string.msg_error_no_internet
                is JSONException -> R.string.msg_error_json
                else -> R.string.msg_error_unknown
            }
        )
        binding.tvError.visibility = View.VISIBLE
    }

    override fun onItemClick(position: Int) {
        val post = postAdapter.currentList[position]
        val coins = coins()
        // Only a locked post costs coins, and an equal balance is enough: 30 coins open a 30-point
        // post, while 29 show the toast with the balance. No coins are taken here.
        if (post.isLocked && coins < post.points) {
            Toast.makeText(
                requireContext(),
                getString(R.string.you_need_to_unlock_this_item_you_now_only_have_coins, coins),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            mainVM.onItemClicked(post)
            findNavController().navigate(R.id.action_main_to_posts)
        }
    }

    override fun onItemClick(currentService: Service) {
        mainVM.onServiceClicked(currentService)
        findNavController().navigate(R.id.action_main_to_service)
    }
}
