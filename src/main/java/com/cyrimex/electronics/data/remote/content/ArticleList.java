/*
 * Wraps the articles parsed from one XML articles document. With inline set to true, the article
 * elements sit directly under the root without an enclosing list element.
 */
package com.cyrimex.electronics.data.remote.content;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "articles")
public class ArticleList extends RealmObject {

    @ElementList(inline = true)
    private RealmList<Article> articleList;

    /**
     * Starts with an empty list, so if parsing fails and this instance is kept, callers get no
     * articles rather than null.
     */
    public ArticleList() {
        articleList = new RealmList<>();
    }

    public RealmList<Article> getArticleList() {
        return articleList;
    }

    public void setArticleList(RealmList<Article> articleList) {
        this.articleList = articleList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleList that = (ArticleList) o;

        return articleList != null ? articleList.equals(that.articleList) : that.articleList == null;
    }

    @Override
    public int hashCode() {
        return articleList != null ? articleList.hashCode() : 0;
    }
}
