/*
 * Lists paired names and numbers as numbered lines, one per entry of indices. Both constructor
 * lists are read at the same position, so names must be at least as long as indices, which sets
 * the row count.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.DeveloperOptionLayoutBinding

class DeveloperAccessAdapter(private val indices: List<Int>,
                             private val names: List<String>) : RecyclerView.Adapter<DeveloperAccessAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DeveloperOptionLayoutBinding = DeveloperOptionLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.developer_option_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 0 with name "A" and index 7 reads "1. A - 7".
        holder.binding.title.text = (position + 1).toString() + ". " + names[position] + " - " + indices[position]
    }

    /**
     * Scans the keys in the map's iteration order and returns the first one whose value equals
     * target, or null when none matches or the map is empty.
     */
    fun <K, V> getKey(map: Map<K, V>, target: V): K? {
        for (key: K in map.keys) {
            if (target == map[key]) {
                return key
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return indices.size
    }
}
