/*
 * Reads and writes LABlogPost rows through Room. Construction order matters: the LABaseRepo
 * constructor calls getDao, which fills blogPostDao, and only afterwards does the instance
 * initializer read that field to cache all posts. Tag searches build a raw query at run time,
 * while text searches delegate to a DAO method.
 */
package es.selvonex.selvonex.model.room.repositories.blog;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.blog.LABlogPostDao;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to provide methods to access blog room database
 */
public class LABlogPostRepo extends LABaseRepo<LABlogPost> {

    /**
     * Must have no explicit initializer: one would run after the superclass constructor and
     * overwrite the DAO set there, before the block below uses it.
     */
    private LABlogPostDao blogPostDao;
    private LiveData<List<LABlogPost>> posts;

    {
        posts = blogPostDao.getAll();
    }

    @Override
    protected LABaseDao<LABlogPost> getDao() {
        if (blogPostDao == null) {
            this.blogPostDao = SelvoNexDatabase.getInstance().blogDao();
        }
        return blogPostDao;
    }

    @Override
    public void insert(LABlogPost blogPost) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            blogPostDao.insert(blogPost);
        });
    }

    /**
     * Get posts with the this tag sorted by date
     *
     * @param tag   to search
     * @param limit of posts
     * @return live data of posts array sorted by date descending
     */
    public LiveData<List<LABlogPost>> getPostsWithTag(String tag, Integer limit) {
        // Each comma-separated piece is used untrimmed and adds an OR-joined LIKE clause. For
        // example, "news,health" gives two clauses bound to "%news%" and "%health%", which match
        // posts whose postTags contain either tag.
        String[] tags = tag.split(",");
        String query = "";
        List<Object> args = new ArrayList<>();
        for (String oneTag : tags) {
            if (query.length() > 0) {
                query += " OR";
            }
            query += " postTags LIKE ? ";
            args.add("%" + oneTag + "%");
        }
        return blogPostDao.getPostsWithTag(new SimpleSQLiteQuery("SELECT * FROM LABlogPost WHERE " + query + " ORDER BY date DESC LIMIT " + limit, args.toArray()));
    }

    public LiveData<List<LABlogPost>> getBlogPostsWithText(String locale, String text) {
        return blogPostDao.getPostsWithText("%" + locale + "%", "%" + text + "%");
    }
}
