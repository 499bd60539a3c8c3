package es.selvonex.selvonex.model.room.daos.common;

/**
 * Pieces of SQL shared by the search queries of {@link LAModelDao}.
 */
public final class LAFTSQueries {

    /** Light text match of a column against the :title parameter (a LIKE instead of a full-text MATCH). */
    public static final String titleLightLIKEQuery = "LIKE '%' || :title || '%'";

    /**
     * Holds only constants; the private constructor stops any instance.
     */
    private LAFTSQueries() {
    }
}
