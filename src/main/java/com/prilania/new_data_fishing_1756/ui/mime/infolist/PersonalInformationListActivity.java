/*
 * Presents the menu of collected personal-information categories and opens the detail screen for
 * the one tapped. The data-bound layout forwards clicks to onClickCallback. That method maps each
 * row's view id to an InfoType and passes its name as the "type" extra that
 * PersonalInformationDetailActivity reads.
 */
package com.prilania.new_data_fishing_1756.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_data_fishing_1756.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.new_data_fishing_1756.entitys.PersonalInformationEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.PersonalInformationAdapter;

import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private List<PersonalInformationEntity> listAda;
    private PersonalInformationAdapter adapter;

    /**
     * The detail screen compares its extra against these constant names, so renaming a constant
     * changes which branch it takes there.
     */
    public enum InfoType {
        USER_BASE, USER_ID, USER_WORK, USER_DEVICE
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // Hands the binding its click handler; without this, row taps never reach onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent = new Intent(PersonalInformationListActivity.this, PersonalInformationDetailActivity.class);
        switch (v.getId()) {
            case R.id.ll_user_base:
                intent.putExtra("type", InfoType.USER_BASE.name());
                startActivity(intent);
                break;
            case R.id.ll_user_id:
                intent.putExtra("type", InfoType.USER_ID.name());
                startActivity(intent);
                break;

            case R.id.ll_user_work:
                intent.putExtra("type", InfoType.USER_WORK.name());
                startActivity(intent);
                break;
            case R.id.ll_user_device:
                intent.putExtra("type", InfoType.USER_DEVICE.name());
                startActivity(intent);
                break;
            // Any other view id builds the intent but starts nothing.
            default:
                break;
        }
    }

    @Override
    public void bindEvent() {

    }
}
