/*
 * Takes a CourseInteractiveModel from the fragment arguments, asks the view model to request a
 * tutor for it, and shows a 90-second countdown both as a number and as a progress bar. When the
 * countdown ends it opens LiveInteractiveActivity. Cancel stops the timer and pops the back stack.
 * The timer is started only after the request is sent. It is cancelled in onDestroyView so that
 * ticks stop writing to the binding of a destroyed view.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.tornevo.core.activity.LiveInteractiveActivity
import com.tornevo.core.databinding.CourseInteractiveLoadingLayoutBinding
import com.tornevo.core.model.CourseInteractiveModel
import com.tornevo.core.viewmodel.CourseInteractiveViewModel

class CourseInteractiveRequestingFragment : CustomFragment() {

    private lateinit var binding: CourseInteractiveLoadingLayoutBinding
    private lateinit var viewModel: CourseInteractiveViewModel
    private lateinit var requestModel: CourseInteractiveModel
    private lateinit var countDownTimer: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseInteractiveLoadingLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The maximum is set to 90 to match the timer's seconds, so the progress value equals the
        // seconds left.
        binding.progressBar.progressMax = 90f
        countDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 89,400 ms left shows as 89.
                val time = millisUntilFinished / 1000
                binding.timerCount.text = time.toString()
                binding.progressBar.progress = time.toFloat()
            }

            // This fires only if neither Cancel nor onDestroyView has cancelled the timer first.
            override fun onFinish() {
                startActivity(Intent(context, LiveInteractiveActivity::class.java))
            }

        }

        viewModel = ViewModelProvider(this)[CourseInteractiveViewModel::class.java]
        // This throws if the fragment has no arguments, and the cast fails if "model" is missing
        // or holds another type.
        requestModel = requireArguments()["model"] as CourseInteractiveModel
        viewModel.requestForTutor(requestModel)
        countDownTimer.start()

        binding.cancel.setOnClickListener {
            countDownTimer.cancel()
            Navigation.findNavController(binding.root).popBackStack()
        }
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        super.onDestroyView()
    }
}
