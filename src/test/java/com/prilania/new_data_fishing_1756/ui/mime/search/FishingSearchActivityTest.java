/*
 * Tests for keyword search over stored articles. Three article sets are parsed from JSON test
 * resources with Gson, inserted through ArticleDao and also kept in memory. expectedTitles applies
 * the matching rule independently over that in-memory copy: a title contains the keyword, or a
 * text block of type "0" does. The UI test types into the search field, compares the shown rows
 * with that expectation, opens a row, checks that a rebound row keeps no old summary and checks
 * the blank-input empty state. The second test queries the DAO directly.
 */
package com.prilania.new_data_fishing_1756.ui.mime.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.ArticleDao;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FishingSearchActivityTest extends AppTestBase {

    private ArticleDao dao;
    /**
     * Holds the same parsed articles in insertion order, so expected titles line up with the order
     * of the stored rows.
     */
    private final List<ArticleEntity> articles = new ArrayList<>();

    /** Stores the three article data sets of the stand-in server, as the home tab does. */
    @Before
    public void storeArticles() throws Exception {
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getArticleDao();
        // Each id names one JSON resource under /standin/ holding a list of articles.
        for (String id : new String[]{"OASQHPBA1018238955486982144", "CAORFIQU1018238954782339072", "PGMXRCQQ1018238955281461248"}) {
            try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/standin/" + id + ".json"), StandardCharsets.UTF_8)) {
                // The anonymous TypeToken subclass keeps the generic List<ArticleEntity> type,
                // which Gson needs to build the right element class.
                List<ArticleEntity> set = new Gson().fromJson(in, new TypeToken<List<ArticleEntity>>() {
                }.getType());
                dao.insert(set);
                articles.addAll(set);
            }
        }
    }

    /** Titles of the articles whose title or text blocks contain the keyword, in stored order. */
    private List<String> expectedTitles(String keyword) {
        List<String> titles = new ArrayList<>();
        for (ArticleEntity a : articles) {
            boolean hit = a.getTitle().contains(keyword);
            for (ArticleEntity.ArticleContent block : a.getContent()) {
                // Only blocks of type "0" count, and their ct text is searched. Blocks of other
                // types never match, so an image address does not count. With |=, one matching
                // block is enough: an article whose second text block mentions 黑漂 is a hit even if
                // its title does not.
                hit |= "0".equals(block.getType()) && block.getCt().contains(keyword);
            }
            if (hit) {
                titles.add(a.getTitle());
            }
        }
        return titles;
    }

    private static List<String> titles(List<ArticleEntity> list) {
        List<String> titles = new ArrayList<>();
        for (ArticleEntity a : list) {
            titles.add(a.getTitle());
        }
        return titles;
    }

    @Test
    public void typingFiltersTheStoredArticlesBlankShowsEmptyAndARowOpensTheArticle() {
        // The assertions compare against every expected title, so all matching rows must be laid
        // out as children of the list.
        FishingSearchActivity search = Robolectric.buildActivity(FishingSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_list);
        View empty = search.findViewById(R.id.tv_empty);

        // Setting the text starts the filter, and idle lets the result bind to the list before the
        // rows are read.
        input.setText("鲫鱼");
        idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(expectedTitles("鲫鱼"), shown);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // Tapping a row starts ArticleDetailActivity with the whole entity as the serializable
        // "article" extra.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.get(0), ((ArticleEntity) detail.getSerializableExtra("article")).getTitle());

        // the row rebound to an article with no text block keeps no summary from before
        ArticleEntity bare = new ArticleEntity();
        bare.setTitle("空白文章");
        bare.setContent(new ArrayList<>());
        // The article is inserted after the screen has opened, so finding it shows that each
        // search reads the database again. With an empty content list, the row has no text block
        // to summarise.
        dao.insert(List.of(bare));
        input.setText("空白文章");
        idle();
        assertEquals("空白文章", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Input of only spaces counts as blank: the list is hidden and the empty view shown,
        // instead of running a search.
        input.setText("   ");
        idle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void keywordMatchesTitlesAndTextBlocks() {
        // 学问 appears only in a title, and 黑漂 only in text blocks of two articles. 海钓 appears
        // nowhere.
        assertEquals(List.of("打窝的学问"), titles(dao.queryByKeyword("学问")));          // in a title only
        assertEquals(expectedTitles("黑漂"), titles(dao.queryByKeyword("黑漂")));       // in text blocks only
        assertEquals(2, dao.queryByKeyword("黑漂").size());
        assertEquals(0, dao.queryByKeyword("海钓").size());
        // neither the stored form of the blocks nor the image addresses count
        assertEquals(0, dao.queryByKeyword("ct").size());
        assertEquals(0, dao.queryByKeyword("png").size());
    }
}
