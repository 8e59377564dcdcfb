/*
 * Follows the camera screen's template button to TemplateActivity. The click's recorded intent is
 * checked for its target class and then used to build that activity. The activity's toolbar title
 * must equal the vbv_title_13 string. Building from the captured intent keeps any extras the
 * camera screen set.
 */
package com.fensavo.edit.ui.mime.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fensavo.edit.ui.mime.camera.CameraActivity;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TemplateActivityTest extends AppTestBase {

    /** The camera screen's template button opens the titled template screen. */
    @Test
    public void cameraOpensTitledTemplateScreen() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.tv_template).performClick();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), next.getComponent().getClassName());

        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class, next).setup().get();
        // viterbi_tv_title is the toolbar title view; reading it right after setup checks the
        // title set while the activity was created.
        TextView title = template.findViewById(R.id.viterbi_tv_title);
        assertEquals(template.getString(R.string.vbv_title_13), title.getText().toString());
    }
}
