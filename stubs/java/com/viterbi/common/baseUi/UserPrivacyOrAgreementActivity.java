// Stand-in for the maker's library com.viterbi.common (not served by any registry): the user agreement
// / privacy policy page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Shows the user agreement or the privacy policy, chosen by the extra "type" ({@link PRIVACY} name):
 * its title, the app and company names ("replayAppName", "replayCompanyName") and the address of the
 * full text ("app_terms" for the agreement, "app_privacy" for the policy).
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_text);

        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String title = getString(isPrivacy ? R.string.viterbi_title_privacy : R.string.viterbi_title_agreement);
        String url = getIntent().getStringExtra(isPrivacy ? "app_privacy" : "app_terms");
        String appName = getIntent().getStringExtra("replayAppName");
        String companyName = getIntent().getStringExtra("replayCompanyName");

        ((TextView) findViewById(R.id.viterbi_tv_title)).setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.viterbi_tv_content)).setText(getString(R.string.viterbi_policy_content,
                appName == null ? "" : appName, title, companyName == null ? "" : companyName,
                TextUtils.isEmpty(url) ? "" : url));
    }
}
