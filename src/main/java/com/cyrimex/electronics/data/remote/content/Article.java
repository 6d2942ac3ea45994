/*
 * Describes one article, mapped from an XML article element by Simple XML and stored as a Realm
 * row. Its lowercased name is the primary key, so two entries whose names differ only in case end
 * up as one stored row, and the later write replaces the earlier one.
 */
package com.cyrimex.electronics.data.remote.content;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "article")
public class Article extends RealmObject {

    @Element(name = "type")
    private String type;
    @Element(name = "url")
    private String url;
    @Element(name = "image_url")
    private String image_url;
    @Element(name = "id")
    private String id;
    /**
     * insertOrUpdate matches stored rows by this value, so a new article with an existing name
     * replaces that row.
     */
    @PrimaryKey
    @Element(name = "name")
    private String name;

    /**
     * Realm builds managed instances through a public no-argument constructor.
     */
    public Article() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Lowercases the given name, so "Ohm Law" is stored as "ohm law", and a null argument throws
     * NullPointerException.
     */
    public void setName(String name) {
        this.name = name.toLowerCase();
    }

    /**
     * Compares all five fields and treats two nulls as equal. hashCode combines the same five
     * fields, so the two methods stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Article article = (Article) o;

        if (id != null ? !id.equals(article.id) : article.id != null) return false;
        if (name != null ? !name.equals(article.name) : article.name != null) return false;
        if (url != null ? !url.equals(article.url) : article.url != null) return false;
        if (image_url != null ? !image_url.equals(article.image_url) : article.image_url != null) return false;
        return type != null ? type.equals(article.type) : article.type == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (image_url != null ? image_url.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
