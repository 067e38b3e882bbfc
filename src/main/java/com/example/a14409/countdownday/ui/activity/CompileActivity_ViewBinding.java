/*
 * Connects CompileActivity's annotated view fields to views in its layout. The constructor looks
 * up each id under a source view and casts it to the field's type, and unbind later clears all
 * eighteen fields. Each instance binds one activity and can be unbound once; a second unbind
 * throws.
 */
package com.example.a14409.countdownday.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class CompileActivity_ViewBinding implements Unbinder {
  private CompileActivity target;

  @UiThread
  public CompileActivity_ViewBinding(CompileActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileActivity_ViewBinding(CompileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is of another class; the quoted
    // text names the field in that error.
    target.llCompileMain = Utils.findRequiredViewAsType(source, R.id.ll_compile_main, "field 'llCompileMain'", LinearLayout.class);
    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'headSave'", TextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", RelativeLayout.class);
    target.arrows = Utils.findRequiredViewAsType(source, R.id.arrows, "field 'arrows'", TextView.class);
    target.bgcolor = Utils.findRequiredViewAsType(source, R.id.bgcolor, "field 'bgcolor'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeLayout.class);
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", RelativeLayout.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", RelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.editImport = Utils.findRequiredViewAsType(source, R.id.edit_import, "field 'editImport'", EditText.class);
    target.deletedData = Utils.findRequiredViewAsType(source, R.id.deleted_data, "field 'deletedData'", Button.class);
    target.switchCompile = Utils.findRequiredViewAsType(source, R.id.switch_compile, "field 'switchCompile'", Switch.class);
    target.compileHeadline = Utils.findRequiredViewAsType(source, R.id.compile_headline, "field 'compileHeadline'", TextView.class);
    target.compileBg = Utils.findRequiredViewAsType(source, R.id.compile_bg, "field 'compileBg'", TextView.class);
    target.compileDate = Utils.findRequiredViewAsType(source, R.id.compile_date, "field 'compileDate'", TextView.class);
    target.compileRemind = Utils.findRequiredViewAsType(source, R.id.compile_remind, "field 'compileRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent and stops it from holding the
    // activity.
    this.target = null;

    // Nulling each field releases the views, so the activity no longer holds them after unbinding.
    target.llCompileMain = null;
    target.finishHead = null;
    target.headTitle = null;
    target.headSave = null;
    target.headline = null;
    target.arrows = null;
    target.bgcolor = null;
    target.date = null;
    target.stick = null;
    target.remind = null;
    target.remark = null;
    target.editImport = null;
    target.deletedData = null;
    target.switchCompile = null;
    target.compileHeadline = null;
    target.compileBg = null;
    target.compileDate = null;
    target.compileRemind = null;
  }
}
