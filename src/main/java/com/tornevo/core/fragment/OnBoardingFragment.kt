/*
 * Displays one onboarding image whose drawable resource ID comes in the arguments; newInstance
 * puts it there, onCreate reads it back, and onCreateView applies it as the image background.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tornevo.core.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : CustomFragment() {
    /**
     * This stays 0 when no arguments were set, and setBackgroundResource(0) then removes the
     * background instead of showing an image.
     */
    private var imageResource = 0
    private var image: ImageView? = null
    private lateinit var binding: FragmentOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            imageResource = requireArguments().getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        binding.image.setBackgroundResource(imageResource)
        return binding.root
    }

    companion object {
        private const val ARG_PARAM3 = "param3"

        /**
         * The ID goes in the arguments bundle rather than a field so it can be restored when the
         * system recreates the fragment.
         */
        fun newInstance(imageResource: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM3, imageResource)
            fragment.arguments = args
            return fragment
        }
    }
}
