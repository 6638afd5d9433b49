/*
 * Shows the service held in MainVM.serviceLD in a dialog, and the close view dismisses it. It
 * observes with the view's lifecycle, so the fields fill when the view starts and refill if
 * serviceLD changes while the dialog is open.
 */
package com.sellenor.sensi_macro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ui.vm.MainVM

/**
 * Shows the service that was last tapped on main: its image, title and description.
 */
class ServiceDialogFragment : DialogFragment() {
    private val mainVM: MainVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_service, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its current value to a new observer, so the service MainFragment stored
        // on tap shows at once. With no value set, the views keep their layout content.
        mainVM.serviceLD.observe(viewLifecycleOwner) { service ->
            Glide.with(this).load(service.image)
                .placeholder(R.drawable.loading)
                .into(view.findViewById<ImageView>(R.id.iv_service))
            view.findViewById<TextView>(R.id.tv_title).text = service.title
            view.findViewById<TextView>(R.id.tv_content).text = service.description
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }
}
