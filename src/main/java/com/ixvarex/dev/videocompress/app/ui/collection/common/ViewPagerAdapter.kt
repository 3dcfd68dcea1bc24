/*
 * Supplies ViewPager2 with pages from two parallel lists, one of fragments and one of tab titles,
 * both filled through addFragment. The page count and each created fragment come straight from the
 * fragment list. getTabView builds a custom tab label from the title at the same index.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.getApplication

class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    val fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Inserts into both lists at the same index so each fragment stays paired with its title. The
     * position must lie between 0 and the current size.
     */
    fun addFragment(fragment: Fragment, title: String, position: Int) {
        fragments.add(position, fragment)
        titles.add(position, title)
    }

    @SuppressLint("InflateParams")
    fun getTabView(position: Int): View {
        return getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .run {
                // The view is inflated with no parent, which is why the InflateParams lint warning
                // is suppressed.
                val v = (this as LayoutInflater).inflate(R.layout.layout_tab_view, null)
                v.findViewById<TextView>(R.id.tvTitle).text = titles[position]
                v
            }
    }

}
