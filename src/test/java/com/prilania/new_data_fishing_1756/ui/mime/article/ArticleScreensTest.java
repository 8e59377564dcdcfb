/*
 * Tests the article and guide screens against data loaded before each test. storeData reads JSON
 * resources under /standin/ with Gson into ArticleEntity and BasicFishingEntity lists and inserts
 * them through DatabaseManager's DAOs. Each test builds its screen from an intent holding the
 * extras that screen reads, idles via start, and compares what is shown with a query on the same
 * DAO. titles and toolbarTitle read text back from rows and the toolbar, and row clicks are
 * checked through the entity serialized into the started intent.
 */
package com.prilania.new_data_fishing_1756.ui.mime.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ArticleScreensTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();
    private DatabaseManager db;

    /** Stores the stand-in server's article and guide data sets, as the two tabs do. */
    @Before
    public void storeData() throws Exception {
        // The instance is kept in a field so each test can compare screen content with queries on
        // the same database; AppTestBase clears the singleton afterwards.
        db = DatabaseManager.getInstance(app);
        // The anonymous TypeToken subclass keeps the generic List<ArticleEntity> type, which Gson
        // needs to build entities rather than maps.
        db.getArticleDao().insert(read("CAORFIQU1018238954782339072", new TypeToken<List<ArticleEntity>>() {
        }.getType()));
        // Both guide data sets go into the same table, so later queries by type pick among rows
        // from both.
        for (String id : new String[]{"YGQYIEYZ1011276630049697792", "TZRMLNPI1011276629420552192"}) {
            db.getBasicFishingDao().insert(read(id, new TypeToken<List<BasicFishingEntity>>() {
            }.getType()));
        }
    }

    /**
     * Loads /standin/<dataId>.json from the test classpath as UTF-8 and closes the reader
     * afterwards; a missing resource gives a null stream, which makes the InputStreamReader
     * constructor throw.
     */
    private <T> List<T> read(String dataId, Type type) throws Exception {
        try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/standin/" + dataId + ".json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The idle after setup lets rows loaded through io work be bound before the test reads
        // them.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads tv_title from each child currently attached to the RecyclerView, not from every
     * adapter item, so only laid-out rows are covered.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static String toolbarTitle(Activity activity) {
        return ((TextView) activity.findViewById(R.id.viterbi_tv_title)).getText().toString();
    }

    @Test
    public void articleListShowsItsClassificationAndARowOpensTheDetail() {
        Intent intent = new Intent(app, ArticleListActivity.class)
                .putExtra("title", "秋季钓鱼").putExtra("classification", "四季钓鱼");
        ArticleListActivity list = start(ArticleListActivity.class, intent);
        assertEquals("秋季钓鱼", toolbarTitle(list));
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        List<String> expected = new ArrayList<>();
        // The expected titles come from the DAO's classification query with a limit of 10. The
        // screen must show those four titles in the same order, so both its filter and its sort
        // match this query.
        for (ArticleEntity a : db.getArticleDao().queryByClassification("四季钓鱼", 10)) {
            expected.add(a.getTitle());
        }
        assertEquals(4, expected.size());
        assertEquals(expected, titles(rows));

        // Child 2 is the third row, and the detail intent must carry that row's entity under
        // "article".
        rows.getChildAt(2).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(2), ((ArticleEntity) detail.getSerializableExtra("article")).getTitle());
    }

    @Test
    public void articleDetailShowsTextAndImageBlocksInOrder() {
        ArticleEntity article = db.getArticleDao().queryByClassification("四季钓鱼", 1).get(0);
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent(app, ArticleDetailActivity.class).putExtra("article", article));
        assertEquals(article.getTitle(), toolbarTitle(detail));
        ViewGroup blocks = detail.findViewById(R.id.ll_content_container);
        // One child view per content block: a block of type "1" must be an ImageView, any other a
        // TextView holding the block's ct text; sawImage shows the data reached the image branch.
        assertEquals(article.getContent().size(), blocks.getChildCount());
        boolean sawImage = false;
        for (int i = 0; i < blocks.getChildCount(); i++) {
            ArticleEntity.ArticleContent block = article.getContent().get(i);
            View view = blocks.getChildAt(i);
            if ("1".equals(block.getType())) {
                assertTrue(view instanceof ImageView);
                sawImage = true;
            } else {
                assertEquals(block.getCt(), ((TextView) view).getText().toString());
            }
        }
        assertTrue(sawImage);
    }

    @Test
    public void guideListShowsItsTypeAndARowOpensTheDetail() {
        Intent intent = new Intent(app, BasicFishingListActivity.class)
                .putExtra("title", "更多攻略").putExtra("type", "钓鱼攻略");
        BasicFishingListActivity list = start(BasicFishingListActivity.class, intent);
        assertEquals("更多攻略", toolbarTitle(list));
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        List<String> expected = new ArrayList<>();
        for (BasicFishingEntity guide : db.getBasicFishingDao().queryByType("钓鱼攻略")) {
            expected.add(guide.getTitle());
        }
        assertEquals(5, expected.size());
        // The adapter holds all five guides while fewer may be attached, so the shown titles are
        // compared with the matching prefix of the expected list.
        assertEquals(5, rows.getAdapter().getItemCount());
        List<String> shown = titles(rows); // the rows on screen
        assertEquals(expected.subList(0, shown.size()), shown);

        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BasicFishingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(1), ((BasicFishingEntity) detail.getSerializableExtra("basicFishing")).getTitle());
    }

    @Test
    public void guideDetailShowsTheGuideGivenWholeOrFoundByTitle() {
        // The two-argument queryByType is given 1, and the test takes the first guide it returns.
        BasicFishingEntity guide = db.getBasicFishingDao().queryByType("钓鱼攻略", 1).get(0);
        BasicFishingDetailActivity byEntity = start(BasicFishingDetailActivity.class,
                new Intent(app, BasicFishingDetailActivity.class).putExtra("basicFishing", guide));
        assertEquals(guide.getTitle(), toolbarTitle(byEntity));
        assertEquals(guide.getContent(), ((TextView) byEntity.findViewById(R.id.tv_content)).getText().toString());

        // Without an entity, the screen looks the guide up by "article_title" through
        // queryByTitle; the toolbar shows that title, not the "page_title" value.
        BasicFishingDetailActivity byTitle = start(BasicFishingDetailActivity.class,
                new Intent(app, BasicFishingDetailActivity.class).putExtra("page_title", "抛竿钓").putExtra("article_title", "抛竿钓法"));
        assertEquals("抛竿钓法", toolbarTitle(byTitle));
        assertEquals(db.getBasicFishingDao().queryByTitle("抛竿钓法").getContent(),
                ((TextView) byTitle.findViewById(R.id.tv_content)).getText().toString());
    }
}
