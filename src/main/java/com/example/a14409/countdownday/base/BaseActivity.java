/*
 * Template for every screen: onCreate calls the subclass hooks in a fixed order (context, layout
 * id, ButterKnife binding, loadViewLayout, bindViews, processLogic, setListener), so each hook can
 * rely on the work of those before it.
 */
package com.example.a14409.countdownday.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 所有界面的基类：先取上下文（子类在这里读 Intent），再设布局、绑定 View，最后设监听。
 */
public abstract class BaseActivity extends Activity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so a subclass can read Intent extras here that later
        // hooks depend on.
        mContext = getContext();
        setContentView(getContentId());
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        loadViewLayout();
        bindViews();
        processLogic(savedInstanceState);
        setListener();
    }

    protected abstract Activity getContext();

    protected abstract int getContentId();

    protected abstract void loadViewLayout();

    protected abstract void bindViews();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
