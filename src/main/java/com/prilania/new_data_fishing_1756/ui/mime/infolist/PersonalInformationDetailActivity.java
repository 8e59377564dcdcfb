/*
 * Shows the detail screen for one category of collected personal information. The category comes
 * from the "type" string extra, which the list screen fills with an InfoType name. initView reads
 * that extra, builds the rows for that category and attaches them to a vertical RecyclerView
 * through PersonalInformationDetailAdapter.
 */
package com.prilania.new_data_fishing_1756.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_data_fishing_1756.databinding.ActivityUserPersonalInformationDetailBinding;
import com.prilania.new_data_fishing_1756.entitys.PersonalInformationEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.PersonalInformationDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {
    private List<PersonalInformationEntity> listAda;
    private PersonalInformationDetailAdapter adapter;
    private String type = "";
    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        type = getIntent().getStringExtra("type");
        // A missing or empty extra closes the screen at once, and the return keeps the list and
        // adapter from being set up.
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        listAda = new ArrayList<>();

        // Matching is by exact enum name, so USER_DEVICE, or any string that names no InfoType,
        // falls through to the final branch.
        if (type.equals(PersonalInformationListActivity.InfoType.USER_BASE.name())) {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        } else if (type.equals(PersonalInformationListActivity.InfoType.USER_ID.name())) {
            // USER_ID adds no row; the list stays empty and the placeholder view is shown instead.
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        } else if (type.equals(PersonalInformationListActivity.InfoType.USER_WORK.name())) {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        } else {
            listAda.add(new PersonalInformationEntity("", "", "", ""));

        }

        // The adapter receives the list built above, so each row added before this line becomes
        // one item in the recycler.
        adapter = new PersonalInformationDetailAdapter(mContext, listAda, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }
}
