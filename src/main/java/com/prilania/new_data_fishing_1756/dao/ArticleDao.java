/*
 * Reads and seeds articles: callers fetch a capped number of one category or search by keyword,
 * and getCount with insert lets a caller detect an empty table and fill it in one step.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;

import java.util.List;

/**
 * Articles. Their category (what the screens call classification or kind) is the type column.
 */
@Dao
public interface ArticleDao {

    /**
     * queryByClassification and getArticlesByKind run the same SQL; both return the first limit
     * rows in id order, and a negative limit means no cap in SQLite.
     */
    @Query("SELECT * FROM ArticleEntity WHERE type = :classification ORDER BY id LIMIT :limit")
    List<ArticleEntity> queryByClassification(String classification, int limit);

    @Query("SELECT * FROM ArticleEntity WHERE type = :kind ORDER BY id LIMIT :limit")
    List<ArticleEntity> getArticlesByKind(String kind, int limit);

    /**
     * Articles whose title or one of whose text blocks (type "0" in the stored JSON of the content
     * blocks) contains the keyword.
     */
    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%' OR EXISTS (SELECT 1 FROM json_each(content)"
            + " WHERE json_extract(value, '$.type') = '0' AND json_extract(value, '$.ct') LIKE '%' || :keyword || '%') ORDER BY id")
    List<ArticleEntity> queryByKeyword(String keyword);

    @Query("SELECT COUNT(*) FROM ArticleEntity")
    long getCount();

    /**
     * Default conflict handling aborts: a duplicate primary key throws, and the list is inserted
     * in one transaction, so none of it is kept.
     */
    @Insert
    void insert(List<ArticleEntity> articles);
}
