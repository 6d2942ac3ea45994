/*
 * Declares loading the bundled articles into the database and reading them back by type or by name
 * text.
 */
package com.cyrimex.electronics.data.remote.repo;

import com.cyrimex.electronics.data.remote.content.Article;

import java.util.List;

import rx.Completable;
import rx.Observable;

public interface ArticlesRepository {

    Completable loadArticlesToDB();
    Observable<List<Article>> getArticles(String type);
    Observable<List<Article>> findArticles(String text);

}
