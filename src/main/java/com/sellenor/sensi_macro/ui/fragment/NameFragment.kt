/*
 * Asks for the user's name before the main screen and shows the config's native ad for this
 * screen. A nonempty entry becomes MainVM.name, which MainFragment shows as its title. An empty
 * entry shows a toast, and the screen stays.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ads.managers.nameFragment
import com.sellenor.sensi_macro.databinding.FragmentNameBinding
import com.sellenor.sensi_macro.ui.vm.MainVM

class NameFragment : Fragment() {
    private val mainVM: MainVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNameBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentNameBinding.bind(view)
        // nameFragment is passed through to NativeManager.loadNative along with each successful
        // config.
        loadNativeAd(mainVM, binding, nameFragment)
        binding.nextBTN.setOnClickListener {
            val name = binding.editTextName.text.toString()
            // Only the empty string is refused; a name made only of spaces is kept as typed.
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.please_enter_your_name_first, Toast.LENGTH_SHORT).show()
            } else {
                mainVM.name = name
                findNavController().navigate(R.id.action_nameFragment_to_mainFragment)
            }
        }
        // Going on without a name keeps MainVM's default, the app's name.
        binding.noBTN.setOnClickListener {
            findNavController().navigate(R.id.action_nameFragment_to_mainFragment)
        }
    }
}
