/*
 * Shows a screen with a titled toolbar over the template layout and light status-bar text, and it
 * handles no clicks. It also has a helper that registers a broadcast receiver for one action
 * string and reads the "data" extra from intents that match it.
 */
package com.fensavo.edit.ui.mime.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityTemplateBinding;

public class TemplateActivity extends WrapperBaseActivity<VbvActivityTemplateBinding, BasePresenter> {
    /**
     * Each call creates a new receiver and registers it on mContext with a filter for a single
     * action.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("com.example.ACTION_TCP_DATA");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Checks the action again inside onReceive before reading the "data" string extra.
                if (action.equals("com.example.ACTION_TCP_DATA")) {
                    String data = intent.getStringExtra("data");
                }
            }
        };
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_13));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_template);

        // statusBarDarkFont(false) makes the status-bar icons and text light.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }



}
