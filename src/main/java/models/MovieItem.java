package models;

import java.util.HashMap;

/** A movie row; fields follow the provider's movie JSON fields. */
public class MovieItem {
    public String num, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId,
            containerExtension, customSid, directSource;

    public MovieItem(HashMap<String, String> m) {
        num = m.get("num");
        name = m.get("name");
        streamType = m.get("stream_type");
        streamId = m.get("stream_id");
        streamIcon = m.get("stream_icon");
        rating = m.get("rating");
        rating5Based = m.get("rating_5based");
        added = m.get("added");
        categoryId = m.get("category_id");
        containerExtension = m.get("container_extension");
        customSid = m.get("custom_sid");
        directSource = m.get("direct_source");
    }
}
