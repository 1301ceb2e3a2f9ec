/*
 * Binding for the lesson item holder. It finds the layout's required tv_title TextView.
 */
package com.pellanex.hacknaothpt.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellanex.hacknaothpt.R;

public final class LessonItemViewHolder_ViewBinding implements Unbinder {
  public LessonItemViewHolder_ViewBinding(LessonItemViewHolder holder, View view) {
    // The lookup throws if tv_title is absent or not a TextView.
    TextView tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
