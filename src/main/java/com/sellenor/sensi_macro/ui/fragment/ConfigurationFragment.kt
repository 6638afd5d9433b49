/*
 * Shows a sensitivity settings screen with labelled seek bars and an activate button. Each bar in
 * the map is paired with its own text view, and one listener per pair copies the bar's progress
 * into that text. The activate button only shows a toast. Nothing on this screen is stored or sent
 * anywhere.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.databinding.FragmentConfigurationBinding

class ConfigurationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentConfigurationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the view that onCreateView inflated, so the bars and labels below are the
        // ones on screen.
        val binding = FragmentConfigurationBinding.bind(view)
        // seekBarCursor has no progress text.
        mapOf(
            binding.seekBarGeneral to binding.seekBarGeneralProgress,
            binding.seekBar2xScope to binding.seekBar2xScopeProgress,
            binding.seekBar4xScope to binding.seekBar4xScopeProgress,
            binding.seekBarAWMScope to binding.seekBarAWMScopeProgress,
            binding.seekBarRedDot to binding.seekBarRedDotProgress
        ).forEach { (seekBar, progressText) ->
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is ignored, so a drag and a setProgress call both update the label. A
                // label keeps its layout text until its bar first changes, since nothing is
                // written at setup.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    progressText.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        binding.activate.setOnClickListener {
            Toast.makeText(requireContext(), R.string.activated, Toast.LENGTH_SHORT).show()
        }
    }
}
