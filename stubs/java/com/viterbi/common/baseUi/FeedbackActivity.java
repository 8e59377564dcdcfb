// Stand-in for the maker's library com.viterbi.common (not served by any registry): the feedback page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * A text field and a submit button: non-empty feedback is thanked for and closes the page.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_feedback);
        ((TextView) findViewById(R.id.viterbi_tv_title)).setText(R.string.viterbi_title_feedback);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());

        EditText etFeedback = findViewById(R.id.viterbi_et_feedback);
        findViewById(R.id.viterbi_btn_submit).setOnClickListener(v -> {
            if (etFeedback.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.viterbi_feedback_empty, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.viterbi_feedback_thanks, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
