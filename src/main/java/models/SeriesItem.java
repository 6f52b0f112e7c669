package models;

import java.util.HashMap;

/** A series row; fields follow the provider's series JSON fields. */
public class SeriesItem {
    public String num, name, seriesId, cover, plot, cast, director, genre, releaseDate, lastModified,
            rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId;

    public SeriesItem(HashMap<String, String> m) {
        num = m.get("num");
        name = m.get("name");
        seriesId = m.get("series_id");
        cover = m.get("cover");
        plot = m.get("plot");
        cast = m.get("cast");
        director = m.get("director");
        genre = m.get("genre");
        releaseDate = m.get("releaseDate");
        lastModified = m.get("last_modified");
        rating = m.get("rating");
        rating5Based = m.get("rating_5based");
        backdropPath = m.get("backdrop_path");
        youtubeTrailer = m.get("youtube_trailer");
        episodeRunTime = m.get("episode_run_time");
        categoryId = m.get("category_id");
    }
}
