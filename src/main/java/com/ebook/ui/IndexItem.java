/*
 * Three public strings for one index entry, set by the constructor and mutable afterwards.
 */
package com.ebook.ui;

/**
 * One chapter of the index: its title, its first page as a string and a third, spare string.
 */
public class IndexItem {
    public String title;
    public String pageNo;
    public String description;

    public IndexItem(String title, String pageNo, String description) {
        this.title = title;
        this.pageNo = pageNo;
        this.description = description;
    }

    /** The text that IndexAdapter's row shows. */
    @Override
    public String toString() {
        return title;
    }
}
