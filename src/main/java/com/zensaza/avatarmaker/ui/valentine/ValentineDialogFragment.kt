package com.zensaza.avatarmaker.ui.valentine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zensaza.avatarmaker.data.config.ValentineConfig
import com.zensaza.avatarmaker.databinding.DialogValentineBinding
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment

/**
 * The Valentine entry of the main screen: the config's dialog picture, titled with its title.
 * Tapping the picture goes (onGo); tapping around it or its close mark closes.
 */
class ValentineDialogFragment : BaseDialogFragment() {
    var onGo: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogValentineBinding.inflate(inflater, container, false)
        // The config must be in the arguments, as newInstance puts it; without it this line
        // throws.
        val config = requireArguments().getParcelable<ValentineConfig>(KEY_CONFIG)!!
        binding.preview.contentDescription = config.title
        Glide.with(this).load(config.dialogContentUrl).into(binding.preview)
        // onGo runs before the dismiss. If the host never set it, the tap only closes. It is not
        // kept in the arguments, so a dialog the system recreates starts with none.
        binding.preview.setOnClickListener {
            onGo?.invoke()
            dismiss()
        }
        // Taps on the preview stop at its own listener. Every other tap inside the root closes the
        // dialog.
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val KEY_CONFIG = "valentine_config"

        fun newInstance(config: ValentineConfig): ValentineDialogFragment {
            return ValentineDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            }
        }
    }
}
