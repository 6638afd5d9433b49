package com.sellenor.sensi_macro.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ui.vm.MainVM

/**
 * Hosts the screens of main_navigation. MainVM lives here, so every fragment's activityViewModels
 * shares it.
 */
class MainActivity : AppCompatActivity() {
    private val mainVM: MainVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity keeps MainVM and the config it already holds.
        if (savedInstanceState == null) {
            mainVM.onRemoteConfigDemanded()
        }
    }
}
