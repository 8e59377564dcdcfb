// Stand-in for the maker's library com.viterbi.common (not served by any registry): the "about" page.
package com.viterbi.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Shows the app's icon, name and version as the package manager reports them.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_about);
        ((TextView) findViewById(R.id.viterbi_tv_title)).setText(R.string.viterbi_title_about);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());

        PackageManager pm = getPackageManager();
        ((ImageView) findViewById(R.id.viterbi_iv_app_icon)).setImageDrawable(getApplicationInfo().loadIcon(pm));
        ((TextView) findViewById(R.id.viterbi_tv_app_name)).setText(getApplicationInfo().loadLabel(pm));
        String version = "";
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always known
        }
        ((TextView) findViewById(R.id.viterbi_tv_version)).setText(getString(R.string.viterbi_version, version));
    }
}
