package es.selvonex.selvonex.model.room.daos.blog;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;

import java.util.List;

public interface LABlogPostDao extends LABaseDao<LABlogPost>
{
    LiveData<List<LABlogPost>> getAll();

    /**
     * Both values go straight into LIKE, so callers add any % wildcards.
     */
    LiveData<List<LABlogPost>> getPostsWithText(String tag, String text);

    LiveData<List<LABlogPost>> getPostsWithTag(SimpleSQLiteQuery searchQuery);
}
