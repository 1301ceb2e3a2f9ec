/*
 * Adds an extension that makes any view visible, the counterpart of hide.
 */
package com.common.view

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
