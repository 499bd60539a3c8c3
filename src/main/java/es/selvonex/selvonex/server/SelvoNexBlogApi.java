/*
 * Declares Retrofit queries to a posts endpoint that differ only in how they filter: by tags,
 * search text and ordering; by a slug with an _embed flag; or by a caller-supplied map.
 */
package es.selvonex.selvonex.server;

import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SelvoNexBlogApi {

    @GET("posts")
    Call<List<LABlogPost>> postWithText(@Query("tags") String listTagIdComas, @Query("search") String searchString, @Query("orderby") String orderByString);

    @GET("posts")
    Call<List<LABlogPost>> postWithSlug(@Query("_embed") String embed,@Query("slug") String slugBlogSeePost, @Query("orderby") String orderBySlug);

    /**
     * Each map entry becomes one query parameter, and Retrofit throws on a null key or value.
     */
    @GET("posts")
    Call<List<LABlogPost>> listPostsTagsPage(@QueryMap Map<String, String> parameters);
}
