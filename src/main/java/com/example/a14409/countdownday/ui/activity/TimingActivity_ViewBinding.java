/*
 * Finds the eleven TimingActivity views by id, casts each to its field type, and writes them into
 * the activity's package-visible fields. unbind later nulls the same fields. The activity relies
 * on this having run before onCreate's body uses btnStart, btnInit and llMainTime. A binding
 * object serves one activity and can be unbound only once.
 */
package com.example.a14409.countdownday.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.view.CircleTimeView;

public class TimingActivity_ViewBinding implements Unbinder {
  private TimingActivity target;

  @UiThread
  public TimingActivity_ViewBinding(TimingActivity target) {
    // Searches the whole window through the decor view, so the content layout must be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingActivity_ViewBinding(TimingActivity target, View source) {
    this.target = target;

    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    target.btnInit = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'btnInit'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", ImageView.class);
    // The layout's view with this id must be a CircleTimeView, or the lookup fails instead of
    // leaving the field null.
    target.circleTimeView = Utils.findRequiredViewAsType(source, R.id.circleTimeView, "field 'circleTimeView'", CircleTimeView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.llMainTime = Utils.findRequiredViewAsType(source, R.id.ll_main_time, "field 'llMainTime'", LinearLayout.class);
    target.rcTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rcTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingActivity target = this.target;
    // Reaching here a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still referenced.
    target.finishHead = null;
    target.btnInit = null;
    target.btnStart = null;
    target.circleTimeView = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.llMainTime = null;
    target.rcTime = null;
  }
}
