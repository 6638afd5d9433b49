/*
 * Shares the native-ad wiring of StartFragment and NameFragment. The NativeManager is made on the
 * hosting activity with the screen's binding.
 */
package com.sellenor.sensi_macro.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.sellenor.sensi_macro.ads.managers.NativeManager
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.ui.vm.MainVM
import kotlinx.coroutines.launch

/**
 * Loads the config's native ad into binding, the screen's FragmentStartBinding or
 * FragmentNameBinding as fragmentName says, once the config has arrived.
 */
internal fun Fragment.loadNativeAd(mainVM: MainVM, binding: ViewBinding, fragmentName: String) {
    val nativeManager = NativeManager(requireActivity(), binding)
    viewLifecycleOwner.lifecycleScope.launch {
        // Collects until the view is destroyed, so a config that arrives again loads the ad again.
        mainVM.remoteConfigSF.collect {
            if (it is Resource.Success) {
                nativeManager.loadNative(it.data, fragmentName)
            }
        }
    }
}
