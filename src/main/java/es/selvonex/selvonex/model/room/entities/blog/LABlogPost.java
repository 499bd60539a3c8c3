/*
 * Holds one blog post, filled either through the full constructor or by Jackson from JSON where
 * unknown keys are ignored. In that JSON, title, content and excerpt arrive as objects whose
 * "rendered" entry holds the text, and the author name and image URL are dug out of an "_embedded"
 * object. Posts sort newest first by comparing their date strings, while equality and hashing
 * depend on the link alone.
 */
package es.selvonex.selvonex.model.room.entities.blog;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LABlogPost implements Serializable, Comparable<LABlogPost> {

    /**
     * The JSON "id" key lands in backID.
     */
    @JsonProperty("id")
    private Integer backID;
    private String date;
    private String link;
    private String title;
    private String content;
    private String excerpt;
    private String slug;

    /**
     * Raw tag IDs from the JSON "tags" array; postTags is a separate string that only its own
     * setter fills here.
     */
    private int[] tags;

    private String postTags;

    private Integer author;

    @JsonProperty("featured_media")
    private Integer featuredMedia;

    private String imageURL;

    private String authorName;

    public LABlogPost() {
    }

    /**
     * Leaves tags and postTags null.
     */
    public LABlogPost(Integer backID, String date, String link, String title, String content, String excerpt, String slug, Integer author, Integer featuredMedia, String imageURL, String authorName) {
        this.backID = backID;
        this.date = date;
        this.link = link;
        this.title = title;
        this.content = content;
        this.excerpt = excerpt;
        this.slug = slug;
        this.author = author;
        this.featuredMedia = featuredMedia;
        this.imageURL = imageURL;
        this.authorName = authorName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getFeaturedMedia() {
        return featuredMedia;
    }

    public void setFeaturedMedia(Integer featuredMedia) {
        this.featuredMedia = featuredMedia;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("tags")
    public int[] getTags() {
        return tags;
    }

    public void setTags(int[] tagsIDs) {
        this.tags = tagsIDs;
    }

    public String getPostTags() {
        return postTags;
    }

    public void setPostTags(String postTags) {
        this.postTags = postTags;
    }

    public Integer getAuthor() {
        return author;
    }

    public void setAuthor(Integer author) {
        this.author = author;
    }

    public Integer getBackID() {
        return backID;
    }

    public void setBackID(Integer backID) {
        this.backID = backID;
    }

    /**
     * Jackson routes JSON "title" here; only a Map value is used, taking its "rendered" entry, so
     * any other shape leaves title unchanged, and a non-string "rendered" throws
     * ClassCastException.
     */
    @JsonProperty("title")
    public void setmNestedTitle(Object mNestedTitle) {
        if (mNestedTitle instanceof Map) {
            this.title = (String) ((Map) mNestedTitle).get("rendered");
        }
    }

    @JsonProperty("content")
    public void setmNestedContent(Object mNestedContent) {
        if (mNestedContent instanceof Map) {
            this.content = (String) ((Map) mNestedContent).get("rendered");
        }
    }

    @JsonProperty("excerpt")
    public void setmNestedExcerpt(Object mNestedExcerpt) {
        if (mNestedExcerpt instanceof Map) {
            this.excerpt = (String) ((Map) mNestedExcerpt).get("rendered");
        }
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorID) {
        this.authorName = authorID;
    }

    /**
     * Each lookup sits in its own try so that one missing part doesn't stop the other. For
     * example, with {"author":[{"name":"X"}]} and no "wp:featuredmedia", authorName becomes "X".
     * The second get returns null, the cast to List passes, and null.get(0) throws a
     * NullPointerException that is caught and logged, leaving imageURL as it was.
     */
    @JsonProperty("_embedded")
    public void setEmbeddedParams(Object embeddedParams) {
        if (embeddedParams instanceof Map) {
            try{
                this.authorName = (String) ((Map) ((List) ((Map) embeddedParams).get("author")).get(0)).get("name");
            }
            catch (Exception ignored){
                Log.e("parsing lablogpost", "author in post not found");
            }
            try{
                this.imageURL = (String) ((Map) ((List) ((Map) embeddedParams).get("wp:featuredmedia")).get(0)).get("source_url");
            }
            catch (Exception ignored){
                Log.e("parsing lablogpost", "source_url in post not found");
            }
        }
    }

    @Override
    public String toString() {
        return "LABlogPost{" +
                "backID=" + backID +
                ", date='" + date + '\'' +
                ", link='" + link + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", excerpt='" + excerpt + '\'' +
                ", slug='" + slug + '\'' +
                ", author=" + author +
                ", featured_media=" + featuredMedia +
                ", imageURL='" + imageURL + '\'' +
                ", authorName='" + authorName + '\'' +
                '}';
    }

    /**
     * The operands are reversed (o before this), so sorting puts later dates first. The order is
     * plain string order, which matches time order only for lexically sortable date text, and a
     * null date throws a NullPointerException.
     */
    @Override
    public int compareTo(LABlogPost o) {
        return o.getDate().compareTo(this.getDate());
    }

    /* Estamos comparando por el link, no por el id */
    @Override
    public boolean equals(Object o) {
        // Only link decides equality, matching hashCode. Two posts with the same link but
        // different backIDs are equal, and two posts whose links are both null are equal too.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LABlogPost post = (LABlogPost) o;
        return Objects.equals(link, post.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(link);
    }
}
