/*
 * Fills the default Realm database from six bundled XML resources and answers queries on it.
 * Loading parses each file, joins the lists, lowercases the names and writes them in one
 * transaction. The two query methods run on the calling thread and return detached copies in an
 * Observable.
 */
package com.cyrimex.electronics.data.remote.repo;

import android.content.res.Resources;
import android.support.annotation.RawRes;

import com.cyrimex.electronics.ApplicationSingleton;
import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.data.remote.content.ArticleList;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import rx.Completable;
import rx.Observable;

public class ArticlesRepositoryImpl implements ArticlesRepository {

    @Override
    public Completable loadArticlesToDB() {
        // Observable.just takes values that are already computed, so all six files are parsed as
        // soon as this method is called. Only the joining and the database write wait for a
        // subscriber.
        return Observable.zip(
                Observable.just(getArticlesFromRaw(R.raw.articles_theory)),
                Observable.just(getArticlesFromRaw(R.raw.articles_practice)),
                Observable.just(getArticlesFromRaw(R.raw.articles_schemes)),
                Observable.just(getArticlesFromRaw(R.raw.articles_repair)),
                Observable.just(getArticlesFromRaw(R.raw.articles_controllers)),
                Observable.just(getArticlesFromRaw(R.raw.articles_bonus)),
                (theoryArticles, practiceArticles, schemesArticles, repairArticles, controllersArticles, bonusArticles) -> {
                    List<Article> allArticles = new ArrayList<>();
                    allArticles.addAll(theoryArticles.getArticleList());
                    allArticles.addAll(practiceArticles.getArticleList());
                    allArticles.addAll(schemesArticles.getArticleList());
                    allArticles.addAll(repairArticles.getArticleList());
                    allArticles.addAll(controllersArticles.getArticleList());
                    allArticles.addAll(bonusArticles.getArticleList());

                    return allArticles;
                })
                .flatMapIterable(articles -> articles)
                .map(article -> {
                    // Lowercasing before the write makes names that differ only in case share one
                    // primary key, so "LED" and "led" become one row.
                    article.setName(article.getName().toLowerCase());
                    return article;
                })
                .toList()
                .map(articles -> {
                    // The Realm is opened and closed within this step on the thread the subscriber
                    // runs it on, because a Realm instance belongs to the thread that opened it.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // Rows with an existing name are replaced, so running the load again refreshes
                    // articles instead of adding copies.
                    realm.insertOrUpdate(articles);
                    realm.commitTransaction();
                    realm.close();
                    return articles;
                })
                .toCompletable();
    }

    /**
     * Parses one raw XML resource into an ArticleList. Any exception is printed and the empty list
     * created at the start is returned, so a bad file adds nothing.
     */
    private ArticleList getArticlesFromRaw(@RawRes int rawResource) {
        ArticleList articleList = new ArticleList();
        Serializer serializer = new Persister();
        try {
            Resources resources = ApplicationSingleton.getContext().getResources();
            try (InputStream stream = resources.openRawResource(rawResource)) {
                articleList = serializer.read(ArticleList.class, stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return articleList;
    }

    @Override
    public Observable<List<Article>> getArticles(String type) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Article> articleProxies = realm.where(Article.class).equalTo("type", type).findAll();
        // copyFromRealm makes detached objects that stay readable after close. The type must match
        // exactly, including case.
        List<Article> articleModels = realm.copyFromRealm(articleProxies);
        realm.close();

        return Observable.just(articleModels);
    }

    @Override
    public Observable<List<Article>> findArticles(String text) {
        Realm realm = Realm.getDefaultInstance();
        // Matches names that contain the text in any case, so "amp" finds "op amp basics".
        RealmResults<Article> articleProxies = realm.where(Article.class).contains("name", text, Case.INSENSITIVE).findAll();
        List<Article> articleModels = realm.copyFromRealm(articleProxies);
        realm.close();

        return Observable.just(articleModels);
    }

}
