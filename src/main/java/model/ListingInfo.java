/*
 * An immutable record of one listing's display data: text fields, a URL, a thumbnail, author,
 * date, category and a count. Every value is set once in the constructor and read directly through
 * public final fields.
 */
package model;

import media.Thumbnail;

public class ListingInfo {
  public final String title;
  public final String subtitle;
  public final String description;
  public final String url;
  public final Thumbnail thumbnail;
  public final String author;
  public final String date;
  public final String category;
  public final int count;

  /**
   * Arguments are stored exactly as given with no checks, so any reference field may be null.
   */
  public ListingInfo(String title,
                     String subtitle,
                     String description,
                     String url,
                     Thumbnail thumbnail,
                     String author,
                     String date,
                     String category,
                     int count) {
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.url = url;
    this.thumbnail = thumbnail;
    this.author = author;
    this.date = date;
    this.category = category;
    this.count = count;
  }
}
