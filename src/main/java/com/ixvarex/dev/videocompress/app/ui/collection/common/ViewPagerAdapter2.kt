/*
 * Serves fragment-and-title pairs to the older ViewPager through FragmentStatePagerAdapter. Pages
 * and the page count read the fragment list. getPageTitle reads the title list at the same index,
 * and getTabView inflates a tab label that shows that title.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.getApplication

class ViewPagerAdapter2(val context: Context, fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    companion object {
        private val TAG: String = ViewPagerAdapter2::class.java.simpleName
    }

    val fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Titles are always added together with their fragments, so every valid page position has a
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * Same index insertion as in ViewPagerAdapter. An out-of-range position throws before either
     * list changes.
     */
    fun addFragment(fragment: Fragment, title: String, position: Int) {
        fragments.add(position, fragment)
        titles.add(position, title)
    }

    @SuppressLint("InflateParams")
    fun getTabView(position: Int): View {
        return getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .run {
                // The view is inflated with no parent view, which is why the InflateParams lint
                // warning is suppressed.
                val v = (this as LayoutInflater).inflate(R.layout.layout_tab_view, null)
                v.findViewById<TextView>(R.id.tvTitle).text = titles[position]
                v
            }
    }

}
