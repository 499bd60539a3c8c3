/*
 * Implements blog post data access over a RoomDatabase. Adapters built in the constructor bind all
 * twelve post columns for insert-or-replace and update, and the backID alone for delete; each
 * write runs in its own transaction. Three reads return LiveData that recompute on the database's
 * query executor whenever the LABlogPost table is invalidated: all posts, posts filtered by tag
 * and text patterns, and posts from a caller-built query. getFromID instead runs a caller-built
 * query once and returns its first row. Every read passes rows through one cursor converter that
 * fills a new post through its setters.
 */
package es.selvonex.selvonex.model.room.daos.blog;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LABlogPostDao_Impl implements LABlogPostDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLABlogPost;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLABlogPost;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLABlogPost;

  public LABlogPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLABlogPost = new EntityInsertionAdapter<LABlogPost>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with a uniqueness constraint overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `LABlogPost`(`backID`,`date`,`link`,`title`,`content`,`excerpt`,`slug`,`author`,`featuredMedia`,`imageURL`,`authorName`,`postTags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LABlogPost value) {
        // backID, author and featuredMedia are nullable integers bound with bindLong, and the
        // other nine columns are strings. Each null is bound as SQL NULL, so the stored row holds
        // NULL rather than 0 or an empty string.
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExcerpt());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAuthor());
        }
        if (value.getFeaturedMedia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFeaturedMedia());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageURL());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorName());
        }
        if (value.getPostTags() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostTags());
        }
      }
    };
    this.__deletionAdapterOfLABlogPost = new EntityDeletionOrUpdateAdapter<LABlogPost>(__db) {
      @Override
      public String createQuery() {
        // A post whose backID is null binds NULL here. Because backID = NULL is never true in SQL,
        // such a post deletes no row.
        return "DELETE FROM `LABlogPost` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LABlogPost value) {
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
      }
    };
    this.__updateAdapterOfLABlogPost = new EntityDeletionOrUpdateAdapter<LABlogPost>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `LABlogPost` SET `backID` = ?,`date` = ?,`link` = ?,`title` = ?,`content` = ?,`excerpt` = ?,`slug` = ?,`author` = ?,`featuredMedia` = ?,`imageURL` = ?,`authorName` = ?,`postTags` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LABlogPost value) {
        // Parameters 1 to 12 mirror the insert binding. Parameter 13 feeds the WHERE clause from
        // the same backID, so the row keyed by that backID is rewritten in place, and a null
        // backID matches no row.
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExcerpt());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAuthor());
        }
        if (value.getFeaturedMedia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFeaturedMedia());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageURL());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorName());
        }
        if (value.getPostTags() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostTags());
        }
        if (value.getBackID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBackID());
        }
      }
    };
  }

  @Override
  public void insert(LABlogPost entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLABlogPost.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LABlogPost... entities) {
    __db.beginTransaction();
    try {
      // Every post in the array goes into one transaction, so a failure on any one of them stores
      // none.
      __insertionAdapterOfLABlogPost.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LABlogPost entity) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a post that is not stored has
      // no visible effect.
      __deletionAdapterOfLABlogPost.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LABlogPost entity) {
    __db.beginTransaction();
    try {
      // As with delete, a post with no matching row updates nothing and raises no error.
      __updateAdapterOfLABlogPost.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LABlogPost>> getAll() {
    final String _sql = "SELECT * FROM LABlogPost";
    // The statement takes zero arguments and comes from a pool; finalize below returns it once the
    // LiveData holder is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LABlogPost>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LABlogPost> compute() {
        // The observer is created on the first computation only and registered weakly, so the
        // tracker does not keep this LiveData alive. Any change to LABlogPost calls invalidate(),
        // which schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LABlogPost") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount pre-sizes the list; an empty table gives an empty list, not null.
          final List<LABlogPost> _result = new ArrayList<LABlogPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LABlogPost _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesBlogLABlogPost(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LABlogPost>> getPostsWithText(String tag, String text) {
    // Both patterns are bound exactly as passed, so any % or _ wildcards must come from the
    // caller; without them LIKE compares against the whole value. The date column is read as text
    // here, so DESC sorts it by string order.
    final String _sql = "SELECT * FROM LABlogPost WHERE postTags LIKE ? AND (content LIKE ? or title LIKE ?)  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null tag binds NULL, and postTags LIKE NULL is never true, so the query then returns no
    // rows.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // The same text fills slots 2 and 3 and is tested against content or title. For example, text
    // %river% keeps a post whose title contains river even when its content does not.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The three arguments are bound once above and reused by every recomputation of this LiveData.
    return new ComputableLiveData<List<LABlogPost>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LABlogPost> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LABlogPost") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LABlogPost> _result = new ArrayList<LABlogPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LABlogPost _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesBlogLABlogPost(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LABlogPost getFromID(SimpleSQLiteQuery aQuery) {
    // Runs synchronously on the caller's thread, outside any transaction.
    final Cursor _cursor = __db.query(aQuery);
    try {
      final LABlogPost _result;
      // Only the first row is converted; extra rows are ignored, and no rows gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesBlogLABlogPost(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<LABlogPost>> getPostsWithTag(SimpleSQLiteQuery searchQuery) {
    // The caller's query runs unchanged on each recomputation. The observer watches only
    // LABlogPost, so only changes to that table refresh the result. There is no finalize here
    // because this method takes no statement from the pool.
    final SupportSQLiteQuery _internalQuery = searchQuery;
    return new ComputableLiveData<List<LABlogPost>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LABlogPost> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LABlogPost") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_internalQuery);
        try {
          final List<LABlogPost> _result = new ArrayList<LABlogPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LABlogPost _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesBlogLABlogPost(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  private LABlogPost __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesBlogLABlogPost(
      Cursor cursor) {
    // A column missing from the result has index -1, and its setter is then skipped, so that field
    // keeps whatever the no-argument constructor set. For example, a query selecting only backID
    // and title yields a post with just those two fields filled from the row.
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfLink = cursor.getColumnIndex("link");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfExcerpt = cursor.getColumnIndex("excerpt");
    final int _cursorIndexOfSlug = cursor.getColumnIndex("slug");
    final int _cursorIndexOfAuthor = cursor.getColumnIndex("author");
    final int _cursorIndexOfFeaturedMedia = cursor.getColumnIndex("featuredMedia");
    final int _cursorIndexOfImageURL = cursor.getColumnIndex("imageURL");
    final int _cursorIndexOfAuthorName = cursor.getColumnIndex("authorName");
    final int _cursorIndexOfPostTags = cursor.getColumnIndex("postTags");
    final LABlogPost _entity = new LABlogPost();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      // isNull is checked first, so a NULL column becomes a null Integer rather than whatever
      // getInt returns for it.
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.setBackID(_tmpBackID);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      // The string columns have no isNull check; Android's SQLite cursor returns null from
      // getString for a NULL column, so the field ends up null.
      _tmpDate = cursor.getString(_cursorIndexOfDate);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfLink != -1) {
      final String _tmpLink;
      _tmpLink = cursor.getString(_cursorIndexOfLink);
      _entity.setLink(_tmpLink);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent;
      _tmpContent = cursor.getString(_cursorIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfExcerpt != -1) {
      final String _tmpExcerpt;
      _tmpExcerpt = cursor.getString(_cursorIndexOfExcerpt);
      _entity.setExcerpt(_tmpExcerpt);
    }
    if (_cursorIndexOfSlug != -1) {
      final String _tmpSlug;
      _tmpSlug = cursor.getString(_cursorIndexOfSlug);
      _entity.setSlug(_tmpSlug);
    }
    if (_cursorIndexOfAuthor != -1) {
      // author and featuredMedia get the same null check as backID, so each keeps a null Integer
      // for a NULL column.
      final Integer _tmpAuthor;
      if (cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpAuthor = null;
      } else {
        _tmpAuthor = cursor.getInt(_cursorIndexOfAuthor);
      }
      _entity.setAuthor(_tmpAuthor);
    }
    if (_cursorIndexOfFeaturedMedia != -1) {
      final Integer _tmpFeaturedMedia;
      if (cursor.isNull(_cursorIndexOfFeaturedMedia)) {
        _tmpFeaturedMedia = null;
      } else {
        _tmpFeaturedMedia = cursor.getInt(_cursorIndexOfFeaturedMedia);
      }
      _entity.setFeaturedMedia(_tmpFeaturedMedia);
    }
    if (_cursorIndexOfImageURL != -1) {
      final String _tmpImageURL;
      _tmpImageURL = cursor.getString(_cursorIndexOfImageURL);
      _entity.setImageURL(_tmpImageURL);
    }
    if (_cursorIndexOfAuthorName != -1) {
      final String _tmpAuthorName;
      _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
      _entity.setAuthorName(_tmpAuthorName);
    }
    if (_cursorIndexOfPostTags != -1) {
      final String _tmpPostTags;
      _tmpPostTags = cursor.getString(_cursorIndexOfPostTags);
      _entity.setPostTags(_tmpPostTags);
    }
    return _entity;
  }
}
