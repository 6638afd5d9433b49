/*
 * Shows the help text with a size toggle. The body joins every entry of help_list_txt with
 * newlines, so three entries become three lines. largeText picks 22sp or 16sp, and the size button
 * flips it and applies the new size at once.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.databinding.FragmentHelpBinding

class HelpFragment : Fragment() {
    /**
     * Held by the fragment rather than the view, so a view rebuilt while this fragment instance
     * lives keeps the chosen size. It starts at the small size.
     */
    private var largeText = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHelpBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHelpBinding.bind(view)
        binding.tvTitle.setText(R.string.help_title)
        binding.tvContent.text = resources.getStringArray(R.array.help_list_txt).joinToString("\n")
        val showTextSize = {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (largeText) 22f else 16f)
        }
        // Applied once at creation so the text matches largeText before any tap.
        showTextSize()
        binding.ibSize.setOnClickListener {
            largeText = !largeText
            showTextSize()
        }
        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
