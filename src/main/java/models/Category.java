package models;

/** A stream category as stored by SeriesDatabase. */
public class Category {
    public String id;
    public String name;
    /**
     * Copied from parent_id; null when the row has none.
     */
    public String parentId;
}
