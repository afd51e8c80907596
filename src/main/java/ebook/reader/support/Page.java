/*
 * Three public strings set once by the constructor; DisplayActivity's pageList holds these in page
 * order.
 */
package ebook.reader.support;

/**
 * One page of the book: its chapter title, its number as a string and a third, spare string.
 */
public class Page {
    public String title;
    public String pageNo;
    public String description;

    public Page(String title, String pageNo, String description) {
        this.title = title;
        this.pageNo = pageNo;
        this.description = description;
    }
}
