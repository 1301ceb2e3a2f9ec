/*
 * Hides a view with GONE, so it also gives up its layout space.
 */
package com.extension.view

import android.view.View

fun View.hide() {
    visibility = View.GONE
}
