/*
 * Copies one series row, given as a map keyed by column name, into string fields, and a missing
 * key leaves its field null. Most keys are snake_case, but releaseDate is read under that exact
 * camel-case name, so the map must use that key.
 */
package models;

import java.util.HashMap;

/** A series row; fields follow the provider's series JSON fields. */
public class SeriesItem {
    public String num, name, seriesId, cover, plot, cast, director, genre, releaseDate, lastModified,
            rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId;

    public SeriesItem(HashMap<String, String> row) {
        num = row.get("num");
        name = row.get("name");
        seriesId = row.get("series_id");
        cover = row.get("cover");
        plot = row.get("plot");
        cast = row.get("cast");
        director = row.get("director");
        genre = row.get("genre");
        releaseDate = row.get("releaseDate");
        lastModified = row.get("last_modified");
        rating = row.get("rating");
        rating5Based = row.get("rating_5based");
        backdropPath = row.get("backdrop_path");
        youtubeTrailer = row.get("youtube_trailer");
        episodeRunTime = row.get("episode_run_time");
        categoryId = row.get("category_id");
    }
}
