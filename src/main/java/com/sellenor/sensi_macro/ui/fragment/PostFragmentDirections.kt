/*
 * Gives the post screen a NavDirections for its move to the configuration screen. The action takes
 * no arguments, so ActionOnlyNavDirections holds just the action id.
 */
package com.sellenor.sensi_macro.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenor.sensi_macro.R

/**
 * The actions of main_navigation's postsFragment, as Gradle's Safe Args would write them.
 */
class PostFragmentDirections private constructor() {
    companion object {
        fun actionPostsFragmentToConfigurationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_postsFragment_to_configurationFragment)
    }
}
