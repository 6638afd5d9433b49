/*
 * Shows one selected post and its list of configurations, with native ads placed into the list
 * when enabled, and lets the user download the post's file or, for spinner posts, start an overlay
 * service. Nothing is shown until the activity-scoped view model's remote config flow emits
 * Success; only then is the selected post observed and the list adapter built and, if ads apply,
 * wrapped. For spinner posts, a download click goes through a two-second loading dialog and the
 * overlay permission check before startOverlay runs. After that, handleOverlay shows a toggle
 * button that broadcasts each press. Full-screen ads are requested through the view model on
 * download, item click and back.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.databinding.FragmentPostBinding
import com.sellenor.sensi_macro.model.Post
import com.sellenor.sensi_macro.model.RemoteConfig
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.ui.adapter.ConfigurationAdapter
import com.sellenor.sensi_macro.ui.vm.MainVM
import com.sellenor.sensi_macro.util.ImageOverlayService
import com.sellenor.sensi_macro.util.Prefs
import com.sellenor.sensi_macro.util.SP
import com.sellenor.sensi_macro.util.SkinDownloader

import kotlinx.coroutines.launch

class PostFragment : Fragment(), ConfigurationAdapter.OnItemClickCallback {
    /**
     * Backing field for binding; it is non-null only from onCreateView until onDestroyView, and
     * reading binding outside that window throws.
     */
    private var _binding: FragmentPostBinding? = null
    private val mainVM: MainVM by activityViewModels()
    private lateinit var prefs: Prefs

    /**
     * Request code that onActivityResult matches to recognise the return from the overlay settings
     * screen.
     */
    private val SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST = 1001

    private lateinit var configurationAdapter: ConfigurationAdapter
    private lateinit var remoteConfig: RemoteConfig
    /**
     * Set to this fragment in onViewCreated, before any post is observed, because the adapter
     * built in the observer needs it.
     */
    private lateinit var itemClickCallback: ConfigurationAdapter.OnItemClickCallback
    /**
     * Ad-wrapping adapter; it stays null when ads are off, and it is destroyed before being
     * replaced and again in onDestroy.
     */
    private var adNativeAdapter: MaxRecyclerAdapter? = null
    /**
     * True while the overlay is considered visible; the toggle button flips it.
     */
    private var overlayState: Boolean = false

    private val binding: FragmentPostBinding
        get() = _binding!!

    /**
     * Latest post from postLD, or null before the first emission; the download handler
     * dereferences it with !!.
     */
    private var post: Post? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prefs is created here, so startOverlay depends on onCreateView having run first.
        prefs = Prefs(requireContext())
        _binding = FragmentPostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemClickCallback = this@PostFragment
        // Configuration result
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.remoteConfigSF.collect {
                when (it) {
                    is Resource.Failure -> {}
                    is Resource.Idle -> {}
                    is Resource.Progress -> {}
                    is Resource.Success -> {
                        remoteConfig = it.data
                        // Each emitted post rebuilds the adapter and the ad wiring from scratch,
                        // so switching posts never reuses the previous list state.
                        mainVM.postLD.observe(viewLifecycleOwner) { clickedPost ->
                            post = clickedPost
                            binding.tvTitle.text = clickedPost.title
                            val current_showing =
                                SP.getInt("current_showing", -1, requireActivity())

                            // The key defaults to -1, so the toggle is restored only when the
                            // stored id equals this post's id, i.e. when the overlay was started
                            // for this post.
                            if (current_showing == clickedPost.id) {
                                handleOverlay()
                            }

                            // Configuration Adapter
                            configurationAdapter = ConfigurationAdapter(requireContext(), itemClickCallback)
                            binding.configRec.apply {
                                setHasFixedSize(false)
                                layoutManager = LinearLayoutManager(requireContext())
                                itemAnimator = null
                                adapter = configurationAdapter
                            }
                            // There are three outcomes. With ads enabled and a non-empty unit id,
                            // the list is wrapped. Otherwise, whether ads are off or the id is
                            // empty, any earlier ad adapter is destroyed and the plain adapter is
                            // attached.
                            if (remoteConfig.adsIsEnabled) {
                                if (!TextUtils.isEmpty(remoteConfig.adsAppLovinNativeMain)) {
                                    MaxAdPlacerSettings(remoteConfig.adsAppLovinNativeMain).apply {
                                        // Non-positive values leave the placer untouched; for
                                        // example, a fixed position of 0 adds no fixed slot and an
                                        // interval of 0 keeps the default repeating behaviour.
                                        if (remoteConfig.adsNativeFixedPosition > 0) {
                                            this.addFixedPosition(remoteConfig.adsNativeFixedPosition)
                                        }
                                        if (remoteConfig.ads_native_repeating_interval_configuration > 0) {
                                            this.repeatingInterval =
                                                remoteConfig.ads_native_repeating_interval_configuration
                                        }
                                        // The ad adapter from a previous post emission is released
                                        // before a new one takes its place.
                                        adNativeAdapter?.destroy()
                                        adNativeAdapter =
                                            MaxRecyclerAdapter(
                                                this,
                                                configurationAdapter,
                                                requireActivity()
                                            )
                                        adNativeAdapter?.apply {
                                            adPlacer.setNativeAdViewBinder(createNativeBinder())
                                            adPlacer.setAdSize(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.MATCH_PARENT
                                            )
                                            // The RecyclerView shows the wrapper, while the list
                                            // is still submitted to the inner configurationAdapter
                                            // below.
                                            binding.configRec.adapter =adNativeAdapter
                                            // Loading starts only after the view binder and ad
                                            // size have been set on the placer.
                                            loadAds()
                                        }
                                    }
                                } else {
                                    adNativeAdapter?.destroy()
                                    adNativeAdapter = null
                                    binding.configRec.adapter = configurationAdapter
                                }
                            } else {
                                adNativeAdapter?.destroy()
                                adNativeAdapter = null
                                binding.configRec.adapter = configurationAdapter
                            }


                            // Submitted after the adapter choice, so whichever adapter is attached
                            // displays the configurations.
                            configurationAdapter.submitList(clickedPost.configurations)
                        }
                    }
                    else -> {}
                }
            }
        }

        val downloader = SkinDownloader(requireActivity())
        binding.download.setOnClickListener {
            // The ad is requested before either download path runs, even if that path then fails.
            fetchAdsFullscreen()
            try {

                // If post or any of its used fields is null, !! throws a NullPointerException,
                // which the catch below turns into the "can't download" toast.
                if (post?.is_spinner!!) {
                    loadSpinner()
                } else {
                    downloader.saveFile(post?.download!!, post?.title!!)
                }

            } catch (_: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.can_t_download_this_skin),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }


    }

    /**
     * Marks the overlay as shown and reveals the toggle. Both branches send the same broadcast and
     * differ only in state and label. Because overlayState starts as true, the first press
     * switches the label to "show spinner".
     */
    private fun handleOverlay() {
        overlayState = true
        post?.is_spinner_showing = true
        binding.spinnerAction.visibility = View.VISIBLE
        binding.spinnerAction.setOnClickListener {
            val intent = Intent("com.mods.OVERLAY_BUTTON_CLICKED")
            if (!overlayState) {
                requireActivity().sendBroadcast(intent)
                overlayState = true
                binding.spinnerAction.text =
                    getString(R.string.hide_spinner)

            } else {
                requireActivity().sendBroadcast(intent)
                overlayState = false
                binding.spinnerAction.text =
                    getString(R.string.show_spinner)
            }
        }

    }

    /**
     * Dialog whose button opens the system overlay-permission screen for this package; the outcome
     * is handled in onActivityResult.
     */
    private fun permissionDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_permission)

        val layoutParams = WindowManager.LayoutParams()
        // The window's current attributes are copied so that only width, height and gravity
        // change.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes = layoutParams


        val givePermission = dialog.findViewById<View>(R.id.givePermission)
        givePermission.setOnClickListener {
            val myIntent =
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)
                )
            startActivityForResult(myIntent, SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Starts the overlay at once if drawing over other apps is already allowed; otherwise it asks
     * through permissionDialog.
     */
    private fun checkPermission() {
        if (!Settings.canDrawOverlays(requireContext())) {
            permissionDialog()
        } else {
            startOverlay()
        }
    }

    /**
     * Shows a non-cancelable dialog for 2000 ms, then requests another full-screen ad, runs the
     * permission check and closes the dialog.
     */
    private fun loadSpinner(){
        val dialog = ProgressDialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setMessage("Loading Skin...")
        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({
            fetchAdsFullscreen()
            checkPermission()
            dialog.dismiss()
        }, 2000)

    }

    /**
     * The permission is checked again instead of reading resultCode, so the overlay starts only if
     * the user actually granted it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST) {
            if (Settings.canDrawOverlays(requireContext()))
                startOverlay()
        }

    }

    /**
     * Passes the post's download URL to the service as the "url" extra and stores the post id so
     * that revisiting the post restores the toggle.
     */
    private fun startOverlay() {
        val intent = Intent(requireActivity(), ImageOverlayService::class.java)
        intent.putExtra("url", post?.download)
        requireActivity().startService(intent)
        post?.let { prefs.putInt("current_showing", it.id) }
        handleOverlay()
    }

    /**
     * Maps each native ad asset onto a view id in item_ad_native, which the placer inflates for
     * every ad slot.
     */
    private fun createNativeBinder(): MaxNativeAdViewBinder =
        MaxNativeAdViewBinder.Builder(R.layout.item_ad_native)
            .setTitleTextViewId(R.id.ad_native_title)
            .setBodyTextViewId(R.id.ad_native_body)
            .setIconImageViewId(R.id.ad_native_icon)
            .setMediaContentViewGroupId(R.id.ad_native_media)
            .setOptionsContentViewGroupId(R.id.ad_native_options)
            .setCallToActionButtonId(R.id.ad_native_cta)
            .build()

    /**
     * The clicked position is ignored and the navigation action takes no arguments. Nothing
     * happens if post is null or has no configurations.
     */
    override fun onItemClick(position: Int) {
        if (post != null) {

            if (post!!.configurations.isEmpty())
                return

            fetchAdsFullscreen()

            findNavController().navigate(
                PostFragmentDirections.actionPostsFragmentToConfigurationFragment(

                )
            )
        }

    }

    private fun fetchAdsFullscreen() {
        // Only forwards the demand to the view model, which decides whether an ad is actually
        // shown.
        mainVM.onAdsFullscreenDemanded()

    }


    /**
     * Requests an ad and then pops this fragment, replacing the default back behaviour.
     */
    private fun back() {
        fetchAdsFullscreen()
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }
        // The callback is bound to this fragment's lifecycle, so it intercepts back presses only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        // Destroyed here rather than in onDestroyView because the ad adapter is a fragment field
        // that outlives each view.
        adNativeAdapter?.destroy()
        super.onDestroy()
    }
}
