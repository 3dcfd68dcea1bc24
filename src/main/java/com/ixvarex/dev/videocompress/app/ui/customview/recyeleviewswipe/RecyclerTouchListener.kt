package com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe

import android.app.Activity
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * Swipe menu for list rows. As the ItemTouchHelper callback it slides a row's foreground view to
 * the left over its background, and a row let go past half of its options stays open showing
 * them. As an item touch listener it turns a tap on a shown option into onSwipeOptionClicked and
 * closes the row; any other touch closes the open row first. One row is open at a time.
 * Rows swipe only while this object is also added as an item touch listener, so removing it from
 * the RecyclerView turns swiping off until it is added again.
 */
class RecyclerTouchListener(
    activity: Activity?,
    recyclerView: RecyclerView,
    private val listener: ItemTouchListener
) : ItemTouchHelper.Callback(), RecyclerView.OnItemTouchListener {

    private val touchSlop = ViewConfiguration.get(activity ?: recyclerView.context).scaledTouchSlop

    private var rowClickListener: OnRowClickListener? = null
    private var optionsClickListener: OnSwipeOptionsClickListener? = null
    private var swipeListener: OnSwipeListener? = null
    private var optionViewIds = intArrayOf()
    private var foregroundId = View.NO_ID
    private var backgroundId = View.NO_ID
    private var isSwipeable = false

    /** Set by this listener's own DOWN; cleared at the start of every gesture (see init). */
    private var isArmed = false
    private var openHolder: RecyclerView.ViewHolder? = null
    private var swipingHolder: RecyclerView.ViewHolder? = null
    private var lastSwipeDx = 0f

    private var downX = 0f
    private var downY = 0f
    private var downHolder: RecyclerView.ViewHolder? = null
    private var downOptionId = View.NO_ID

    init {
        // Added before the ItemTouchHelper and before this listener, so it sees each DOWN first.
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) isArmed = false
                return false
            }
        })
    }

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        rowClickListener = listener
        return this
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener {
        optionViewIds = viewIds
        return this
    }

    fun setSwipeable(
        foregroundId: Int,
        backgroundId: Int,
        listener: OnSwipeOptionsClickListener
    ): RecyclerTouchListener {
        this.foregroundId = foregroundId
        this.backgroundId = backgroundId
        optionsClickListener = listener
        isSwipeable = true
        return this
    }

    /** Sets the listener told when a row opens or closes, and closes any open row. */
    fun closeVisibleBG(listener: OnSwipeListener?) {
        swipeListener = listener
        closeVisibleBG()
    }

    /** Slides the open row, if any, back over its options. */
    fun closeVisibleBG() {
        val holder = openHolder ?: return
        openHolder = null
        holder.itemView.findViewById<View>(foregroundId)?.animate()
            ?.translationX(0f)?.setDuration(CLOSE_DURATION)?.start()
        swipeListener?.onSwipeOptionsClosed()
    }

    /** Width from the left edge of the leftmost option to the right edge of the row. */
    private fun optionsWidth(holder: RecyclerView.ViewHolder): Float {
        val row = holder.itemView
        val rowLocation = IntArray(2).also { row.getLocationOnScreen(it) }
        var left = rowLocation[0] + row.width
        optionViewIds.forEach { id ->
            val option = row.findViewById<View>(id) ?: return@forEach
            val location = IntArray(2).also { option.getLocationOnScreen(it) }
            if (location[0] < left) left = location[0]
        }
        return (rowLocation[0] + row.width - left).toFloat()
    }

    /** Id of the shown option under the screen point, or View.NO_ID. */
    private fun optionUnder(holder: RecyclerView.ViewHolder, rawX: Float, rawY: Float): Int {
        optionViewIds.forEach { id ->
            val option = holder.itemView.findViewById<View>(id) ?: return@forEach
            if (!option.isShown) return@forEach
            val location = IntArray(2).also { option.getLocationOnScreen(it) }
            if (rawX >= location[0] && rawX < location[0] + option.width &&
                rawY >= location[1] && rawY < location[1] + option.height
            ) return id
        }
        return View.NO_ID
    }

    // ---------------------------------------------------------------- ItemTouchHelper.Callback

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val canSwipe = isSwipeable && isArmed && viewHolder !== openHolder &&
                viewHolder.itemView.findViewById<View>(foregroundId) != null &&
                viewHolder.itemView.findViewById<View>(backgroundId) != null
        return makeMovementFlags(0, if (canSwipe) ItemTouchHelper.LEFT else 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /** Called when a row is let go far enough to stay open. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwipe(viewHolder.adapterPosition, direction)
    }

    // The helper itself never completes a swipe (that would slide the whole row out); a row
    // opens or closes when it is let go, in onSelectedChanged.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null) {
            swipingHolder = viewHolder
            lastSwipeDx = 0f
            return
        }
        val released = swipingHolder ?: return
        swipingHolder = null
        if (lastSwipeDx <= -optionsWidth(released) / 2) {
            closeVisibleBG()
            openHolder = released
            onSwiped(released, ItemTouchHelper.LEFT)
            swipeListener?.onSwipeOptionsOpened()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val foreground = viewHolder.itemView.findViewById<View>(foregroundId)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || foreground == null) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        if (isCurrentlyActive) lastSwipeDx = dX
        val width = optionsWidth(viewHolder)
        // Only the foreground moves, never past the options; an open row stays on them while the
        // helper animates its let-go back.
        foreground.translationX = if (viewHolder === openHolder) -width else max(dX, -width)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder !== openHolder) {
            viewHolder.itemView.findViewById<View>(foregroundId)?.translationX = 0f
        }
    }

    // ---------------------------------------------------------------- OnItemTouchListener

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isArmed = isSwipeable
                downX = e.x
                downY = e.y
                downHolder = rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildViewHolder(it) }
                downOptionId = View.NO_ID
                val open = openHolder ?: return false
                if (downHolder !== open) {
                    closeVisibleBG()
                    return false
                }
                downOptionId = optionUnder(open, e.rawX, e.rawY)
                if (downOptionId == View.NO_ID) {
                    // A touch on the open row's foreground only closes it.
                    closeVisibleBG()
                    downHolder = null
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val holder = downHolder ?: return false
                downHolder = null
                if (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop) return false
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return false
                if (downOptionId != View.NO_ID) {
                    if (holder === openHolder && optionUnder(holder, e.rawX, e.rawY) == downOptionId) {
                        optionsClickListener?.onSwipeOptionClicked(downOptionId, position)
                        closeVisibleBG()
                    }
                } else {
                    rowClickListener?.onRowClicked(position)
                }
            }
            MotionEvent.ACTION_CANCEL -> downHolder = null
        }
        return false
    }

    /** Receives the rest of a gesture taken in onInterceptTouchEvent, which needs nothing more. */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    interface OnRowClickListener {
        fun onRowClicked(position: Int)

        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    interface OnSwipeListener {
        fun onSwipeOptionsClosed()

        fun onSwipeOptionsOpened()
    }

    companion object {
        private const val CLOSE_DURATION = 200L
    }
}
