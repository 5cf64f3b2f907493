/*
 * Binds home-screen course cards from an internal list that callers fill with addList and empty
 * with clearList. Each card shows the name, thumbnail, price and five feature lines. Tapping
 * explore hands the CourseModel back through VCHomeCourseAdapterListener. DynamicLinkListener is
 * taken in the constructor but not used in the code shown.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.NewHomeCourseItemLayoutBinding
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

class VCHomeCourseAdapter(private val listener: VCHomeCourseAdapterListener,
                          private val dynamicLinkListener: DynamicLinkListener) : RecyclerView.Adapter<VCHomeCourseAdapter.ViewHolder>() {

    /**
     * Backing rows, changed only by addList and clearList, and each change triggers a full redraw.
     */
    private val adapterList = ArrayList<CourseModel>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NewHomeCourseItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_home_course_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        val binding = holder.binding

        binding.courseTitle.isSelected = true
        binding.courseTitle.text = model.courseName

        // Loads the thumbnail into courseImage, using the card root view as the image loader's
        // context.
        Tools.displayImageOriginal(binding.root, binding.courseImage, model.courseThumbnail)

        // The price text is formatted by AppUtil.getPriceSymbol rather than shown raw.
        binding.coursePrice.text = AppUtil.getPriceSymbol(model.price)

        binding.courseFeature1.text = model.courseFeature1
        binding.courseFeature2.text = model.courseFeature2
        binding.courseFeature3.text = model.courseFeature3
        binding.courseFeature4.text = model.courseFeature4
        binding.courseFeature5.text = model.courseFeature5

        // Explore does no navigation itself. It passes the bound model to the host through the
        // listener.
        binding.courseExplore.setOnClickListener {
            listener.onClick(model)
        }

        // The share area is hidden on every bind, so its click handler below runs only if the
        // layout is made visible somewhere else.
        binding.shareLayout.visibility = View.GONE
        binding.shareLayout.setOnClickListener {
            // Builds the share message from two string resources around the quoted course name,
            // then adds a fixed download line, and sends it through AppUtil.share.
            val shareLink = binding.root.resources.getString(R.string.course_get) + " \"" + model.courseName + "\" " + binding.root.resources.getString(R.string.course_get_from, "Sample Study App") + "\n  Download the Sample Study App app now: https://play.google.com/store/apps/details?id=com.example.studyapp"
            AppUtil.share(binding.root.context, shareLink)
        }
    }

    override fun getItemCount(): Int = adapterList.size

    /**
     * Appends to the existing cards, so use clearList first to replace them.
     */
    fun addList(list: List<CourseModel>) {
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        adapterList.clear()
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to react when a course's explore button is tapped.
     */
    interface VCHomeCourseAdapterListener {
        fun onClick(model: CourseModel)
    }

}
