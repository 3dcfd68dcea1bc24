/*
 * Top-level helpers built on the global application set by BaseApplication. They give typed access
 * to it, resolve colours, observe LiveData under the right lifecycle and debounce clicks. Any
 * helper reading application throws UninitializedPropertyAccessException if it runs before
 * BaseApplication.onCreate.
 */
package com.ixvarex.dev.videocompress.base.utils.app

import android.app.Application
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun getApplication(): Application = application

/**
 * Both overloads would erase to getApplication() on the JVM, so this one gets another JVM name.
 */
@JvmName("getApplicationAs")
@Suppress("UNCHECKED_CAST")
fun <T : Application> getApplication(): T = application as T

fun getAppColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(application, colorRes)

/**
 * Observes liveData for owner. A fragment observes through its view's lifecycle, so an observer added
 * again on a new view replaces the old one instead of doubling it.
 */
fun <T> observer(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T?) -> Unit) {
    // Before the fragment has a view, the fragment itself is the owner.
    val lifecycleOwner = if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
    liveData.observe(lifecycleOwner) { onChanged(it) }
}

@JvmName("observeOwner")
fun <T> LifecycleOwner.observer(liveData: LiveData<T>, onChanged: (T?) -> Unit) {
    observer(this, liveData, onChanged)
}

fun View.onDebouncedClick(delayBetweenClicks: Long = 300L, click: (View) -> Unit) {
    // Each call replaces the view's existing click listener.
    setOnClickListener(object : DebouncedOnClickListener(delayBetweenClicks) {
        override fun onDebouncedClick(v: View) = click(v)
    })
}

fun View.onDebouncedClickGlobal(delayBetweenClicks: Long = 300L, click: (View) -> Unit) {
    // Unlike onDebouncedClick, this variant's listener type is shared across views, so one recent
    // click can block clicks on other views.
    setOnClickListener(object : GlobalDebouncedOnClickListener(delayBetweenClicks) {
        override fun onDebouncedClick(v: View) = click(v)
    })
}
