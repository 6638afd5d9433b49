/*
 * First screen of the flow. It shows the native ad that NativeManager loads for startFragment once
 * the config arrives, and the start button moves on to NameFragment.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ads.managers.startFragment
import com.sellenor.sensi_macro.databinding.FragmentStartBinding
import com.sellenor.sensi_macro.ui.vm.MainVM

class StartFragment : Fragment() {
    private val mainVM: MainVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentStartBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStartBinding.bind(view)
        // loadNativeAd ties its collection to viewLifecycleOwner, so coming back to this screen
        // starts a fresh collection with the new view.
        loadNativeAd(mainVM, binding, startFragment)
        binding.startBtn.setOnClickListener {
            findNavController().navigate(R.id.action_startFragment_to_nameFragment)
        }
    }
}
