/*
 * Plain holder for one topic row that the list adapters read through its public fields; its item
 * type selects the topic layout over the section-header one.
 */
package app.quiz.core;

import app.quiz.ListItem;

/**
 * List entry for a topic row: the title shown, and the subject and chapter it belongs to. A model
 * paper's entry has subject "model" and its PDF address as chapter.
 */
public class TopicItem implements ListItem {
    public String title, subject, chapter;

    public TopicItem(String title, String subject, String chapter) {
        this.title = title;
        this.subject = subject;
        this.chapter = chapter;
    }

    @Override
    public int getItemType() {
        // Must equal the adapters' TYPE_ITEM value of 0.
        return 0;
    }
}
