/*
 * Shows a small dialog at a caller-given window offset, listing the sort options from
 * DummyDataUtils.sort in a list that does not scroll. Tapping an option marks it as the only
 * selected entry and then reports it to the outer listener. The location must be assigned before
 * the view is created, because setDialogPosition reads it while onCreateView builds the view.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Sort
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.utils.DummyDataUtils
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.databinding.DialogSortBinding

class SortDialog : DialogFragment(),
    ItemListener.SortListener {

    private lateinit var binding: DialogSortBinding

    private val adapter by lazy {
        BaseAdapter<Sort>(R.layout.item_sort).apply {
            this.listener = this@SortDialog
        }
    }

    var listener: SortListener? = null
    /**
     * Must hold at least two values: destructuring reads index 0 as x and index 1 as y. The empty
     * default therefore fails when setDialogPosition runs.
     */
    var location: IntArray = intArrayOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort, container, false)
        // Setting the lifecycle owner lets bound views follow observable fields such as each
        // item's isSelect.
        binding.lifecycleOwner = this

        // Positions the window before the view is returned, so the dialog appears at the offset
        // when first shown.
        setDialogPosition()
        setUp()

        return binding.root
    }

    companion object {
        private val TAG = SortDialog::class.java.simpleName
    }

    private fun setUp() {
        // Vertical scrolling is disabled, so the options stay fixed inside the dialog's set
        // height.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.rvSort.layoutManager = layoutManager
        binding.rvSort.adapter = adapter

        val data = DummyDataUtils.sort
        adapter.data = data
    }

    private fun setDialogPosition() {
        // With only TOP gravity set, y is measured down from the top edge and x is applied as
        // given.
        val (x, y) = location
        dialog?.window?.apply {
            this.setGravity(Gravity.TOP)
            val layoutParams = this.attributes
            layoutParams.x = x
            layoutParams.y = y
        }
    }

    /**
     * Enforces single selection by equality. For example, tapping the second of three options
     * leaves them false, true, false. Any other entry equal to the tapped one is selected as well.
     */
    override fun onClickItem(v: View, item: Sort, position: Int) {
        adapter.data?.let {
            for (itemLoop in it) {
                if (item == itemLoop) {
                    itemLoop.isSelect.set(true)
                } else {
                    itemLoop.isSelect.set(false)
                }
            }
        }
        // The listener is told after the flags update. This dialog does not dismiss itself here.
        listener?.onClickItem(v, item, position)
    }

    override fun onResume() {
        super.onResume()
        // Applies a fixed size from dimension resources on each resume. The transparent background
        // lets the layout's own shape show.
        dialog?.window?.apply {
            this.setLayout(
                resources.getDimensionPixelSize(R.dimen._180sdp),
                resources.getDimensionPixelSize(R.dimen._260sdp)
            )
            setBackgroundDrawableResource(R.color.colorTransparent)
        }
    }

    interface SortListener {
        fun onClickItem(v: View, item: Sort, position: Int)
    }
}
