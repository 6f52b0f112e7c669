/*
 * Copies one movies row, a map from column name to string, into fields. A key missing from the map
 * leaves its field null; for example, "rating_5based" fills rating5Based.
 */
package models;

import java.util.HashMap;

/** A movie row; fields follow the provider's movie JSON fields. */
public class MovieItem {
    public String num, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId,
            containerExtension, customSid, directSource;

    /**
     * Values are copied at construction, so later changes to the map do not show here.
     */
    public MovieItem(HashMap<String, String> row) {
        num = row.get("num");
        name = row.get("name");
        streamType = row.get("stream_type");
        streamId = row.get("stream_id");
        streamIcon = row.get("stream_icon");
        rating = row.get("rating");
        rating5Based = row.get("rating_5based");
        added = row.get("added");
        categoryId = row.get("category_id");
        containerExtension = row.get("container_extension");
        customSid = row.get("custom_sid");
        directSource = row.get("direct_source");
    }
}
