/*
 * RecyclerView item holder that acts as both its own click and long-click listener; a click does
 * nothing.
 */
package com.pellanex.hacknaothpt.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LessonItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected LessonItemViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
